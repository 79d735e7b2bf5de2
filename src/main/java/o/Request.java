package o;

/**
 * Holds a block that can be replaced, and runs it on every Authenticator passed to create.
 */
public final class Request extends getCurrentRetryCount.valueOf implements getApp{

	private animateTransform<? super Authenticator, setCertificate> block;
	
	public Request(animateTransform<? super Authenticator,setCertificate> block){
		super();
		KotlinIntrinsics.values(block, "");
		this.block = block;
	}
	
	public final void setBlock(animateTransform<? super Authenticator, setCertificate> block){
		KotlinIntrinsics.values(block, "");
		this.block = block;
	}
	
	@Override
	public void create(Authenticator authenticator) {
		KotlinIntrinsics.values(authenticator, "");
		block.invoke(authenticator);
	}
}
