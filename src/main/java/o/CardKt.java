/*
 * Fills in Card's defaulted arguments and passes them all to internalEndTransaction.valueOf. The
 * work sits between composer.invokeSuspend with a fixed key and a final
 * composer.MediaBrowserCompatCustomActionResultReceiver call.
 */
package o;

public final class CardKt {
	
	public static final void Card(getCurrentRetryCount modifier, setHttpMethod shape,
			long backgroundColor,long contentColor,BorderStroke border,float elevation,setOverscrollHeader<? super release , ? super Integer,setCertificate> content,
			release composer,int changed,int defaultsMask){
		
		KotlinIntrinsics.values(content, "");
		
		composer.invokeSuspend(1956755640);
		
		// Each bit of defaultsMask replaces one argument: 0x1 modifier, 0x2 shape, 0x4
		// backgroundColor, 0x8 contentColor, 0x10 border (set to null) and 0x20 elevation. A mask
		// of 0x5 replaces only modifier and backgroundColor.
		modifier= (defaultsMask&0x1)!=0? getCurrentRetryCount.IconCompatParcelizer:modifier;
		shape = (defaultsMask&0x2)!=0?((setHttpMethod)setLayoutFrozen.values.create(composer, 6).invoke()):shape;
		backgroundColor = (defaultsMask &0x4)!=0?setLayoutFrozen.values.invoke(composer, 6).MediaDescriptionCompat():backgroundColor;
		// This runs after backgroundColor is resolved, so a defaulted content color is derived
		// from the final background.
		contentColor = (defaultsMask&0x8)!=0?SavedStateHandleAttacher.values(backgroundColor, composer, changed>>6&14):contentColor;
		
		border = (defaultsMask&0x10)!=0?null:border;
		elevation = (defaultsMask&0x20)!=0?FloatUtils.invoke(1):elevation;
		
		if(setLockMode.MediaDescriptionCompat()){
			setLockMode.invokeSuspend(1956755640, changed, -1, "androidx.compose.material.Card (Card.kt:58)");
			
		}
		
		// The masks keep bits 1 through 21 of changed as seven 3-bit groups and drop bit 0.
		internalEndTransaction.valueOf(modifier, shape, backgroundColor, contentColor, border, elevation, content, composer, changed&0xe |changed&0x70 |changed&0x380 |changed&0x1c00 |changed&0xe000 |changed&0x70000 |changed&0x380000, 0);
		
		setLockMode.MediaDescriptionCompat();
	
		composer.MediaBrowserCompatCustomActionResultReceiver();	
	
	}
}
