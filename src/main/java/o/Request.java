package o;

/**
 * Holds a block that can be replaced, and runs it on every ContentDrawScope passed to create.
 */
public final class Request extends getCurrentRetryCount.valueOf implements getApp{

	private animateTransform<? super ContentDrawScope, setCertificate> block;
	
	public Request(animateTransform<? super ContentDrawScope,setCertificate> block){
		super();
		KotlinIntrinsics.values(block, "");
		this.block = block;
	}
	
	public final void setBlock(animateTransform<? super ContentDrawScope, setCertificate> block){
		KotlinIntrinsics.values(block, "");
		this.block = block;
	}
	
	@Override
	public void create(ContentDrawScope contentDrawScope) {
		KotlinIntrinsics.values(contentDrawScope, "");
		block.invoke(contentDrawScope);
	}
}
