/*
 * Models a result as a Parcelable with an integer code. values (code 0) carries an optional error,
 * selection and method list, and invokeSuspend (code -1) carries a selection and an optional
 * method list. toBundle stores the result under "extra_activity_result", and Companion.fromIntent
 * reads the same key back from an Intent. Each subclass writes its fields to a Parcel in a fixed
 * order, and its CREATOR reads them back in that same order.
 */
package o;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public  abstract class PaymentOptionResult implements Parcelable{
	
	/**
	 * The code is fixed by the subclass: 0 for values and -1 for invokeSuspend.
	 */
	private final int code;
	
	public static final invoke Companion = new invoke((setProgressTintList)null);

	private  PaymentOptionResult(int code) {
		this.code = code;
	
	}

	/**
	 * The list argument is ignored, and both subclasses pass null.
	 */
	public PaymentOptionResult(int code, setProgressTintList list) {
		this(code);
	}
	
	public final int getCode() {
		return code;
	}
	
	public final Bundle toBundle(){
		return setSelectionRequired.EA_(TuplesKt.create("extra_activity_result", this));
	}
	public static final class values extends PaymentOptionResult {
	   private final Throwable error;	
	   private final isChild paymentSelection;
	   private final List<getOffsetToAdd>paymentMethods;
	   public static final Parcelable.Creator<values>CREATOR=(Parcelable.Creator)new invokeSuspend();
	   
	   public values(Throwable error, isChild paymentSelection,List<getOffsetToAdd>paymentMethods){
		   super(0,null);
		   this.error=error;
		   this.paymentSelection = paymentSelection;
		   this.paymentMethods=paymentMethods;
		   
	   }
	   
	   public List<getOffsetToAdd>getPaymentMethods(){
		   return paymentMethods;
	   }

	   @Override
	public void writeToParcel(Parcel parcel, int f) {
		
		KotlinIntrinsics.values(parcel, "");
		
		// Fields are written in the order error, selection, then a presence flag and the methods.
		// createFromParcel must read them in exactly this order, or every later field is misread.
		parcel.writeSerializable((Serializable)error);
		parcel.writeParcelable((Parcelable)paymentSelection, f);
		
		List<getOffsetToAdd>methods = paymentMethods;
        // A flag of 0 marks a null list, and 1 is followed by the count and each element, so an
        // empty list (1, 0) stays distinct from null (0).
        if(methods==null){
        	parcel.writeInt(0);
        }else{
        	parcel.writeInt(1);
        	List<getOffsetToAdd>list_methods=methods;
        	parcel.writeInt(list_methods.size());        	
         for(getOffsetToAdd getoffsettoadd:list_methods){
        	 parcel.writeParcelable((Parcelable)getoffsettoadd, f);       	 
         }        	
        }
        
	}

	@Override
	public String toString() {
		return "Canceled(mostRecentError=" + error + ", paymentSelection=" + paymentSelection + ", paymentMethods=" + getPaymentMethods() + ")";
	}

	@Override
	public int hashCode() {
		// Null fields hash as 0 and are combined with the multiplier 31, covering the same three
		// fields that equals compares.
		int result = error == null ? 0 : error.hashCode();
		result = result * 31 + (paymentSelection == null ? 0 : paymentSelection.hashCode());
		return result * 31 + (getPaymentMethods() != null ? getPaymentMethods().hashCode() : 0);
	}

	@Override
	public boolean equals(Object obj) {
		if(this==obj){
			return true;
		}
		if(!(obj instanceof values)){
			return false;
		}
		values other = (values)obj;
		if(!KotlinIntrinsics.values(error, other.error)){
			return false;
		}
		if(!KotlinIntrinsics.values(paymentSelection, other.paymentSelection)){
			return false;
		}
		if(!KotlinIntrinsics.values(getPaymentMethods(), other.getPaymentMethods())){
			return false;
		}
		return true;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final class invokeSuspend implements Parcelable.Creator {

		@Override
		public values createFromParcel(Parcel parcel) {
			KotlinIntrinsics.values(parcel, "");
			
			Throwable error = (Throwable)parcel.readSerializable();
			// The Parcelables are read with this class's class loader.
			isChild paymentsection = (isChild)parcel.readParcelable(values.class.getClassLoader());
			List<getOffsetToAdd>list;
			if(parcel.readInt()==0){
				list = null;
			}else{
				
				int readInt = parcel.readInt();
				ArrayList arrayList=new ArrayList<>(readInt);
				// The loop runs for the count that writeToParcel wrote, and a count of 0 gives an
				// empty, non-null list.
				for(int i=0;i!=readInt;i++){
					Parcelable readParcelable = parcel.readParcelable(values.class.getClassLoader());
				
					arrayList.add(readParcelable);
				}
				list = arrayList;
			}			
			return new values(error,paymentsection,list);
		
		}

		@Override
		public Object[] newArray(int size) {
			return new values[size];
		}
		
	}
	}
	public static final class invokeSuspend extends PaymentOptionResult{
		
		private final isChild paymentSelection;
		private final List<getOffsetToAdd> paymentMethods;
		public static final Parcelable.Creator<invokeSuspend> CREATOR = (Parcelable.Creator)new valueOf();
		public invokeSuspend(isChild paymentSelection,List<getOffsetToAdd>paymentmethods){
			super(-1,null);
			KotlinIntrinsics.values(paymentSelection, "");
			this.paymentSelection = paymentSelection;
			this.paymentMethods=paymentmethods;
		}
        public List<getOffsetToAdd>getPaymentMethods(){
        	return paymentMethods;
        }
        
		@Override
		public void writeToParcel(Parcel parcel,int f) {
			
			KotlinIntrinsics.values(parcel, "");
			// There is no error field here, so the layout is selection, flag, count and elements,
			// with no leading Serializable.
			parcel.writeParcelable((Parcelable)this.paymentSelection, f);
			List<getOffsetToAdd>methods = this.paymentMethods;
			if(methods==null){
				parcel.writeInt(0);
			}else{
				parcel.writeInt(1);
				List<getOffsetToAdd>offsetoadd=methods;
				parcel.writeInt(offsetoadd.size());
				for(getOffsetToAdd getoffsettoadd:offsetoadd){
					parcel.writeParcelable((Parcelable)getoffsettoadd, f);
				}
				
			}
			
  
		}

		@Override
		public String toString() {
			return "Succeeded(paymentSelection=" + paymentSelection + ", paymentMethods=" + getPaymentMethods() + ")";
		}

		@Override
		public int hashCode() {
			// paymentSelection is hashed without a null check, while a null method list hashes as
			// 0.
			return paymentSelection.hashCode() * 31 + (getPaymentMethods() == null ? 0 : getPaymentMethods().hashCode());
		}

		@Override
		public boolean equals(Object obj) {
			if(this==obj){
				return true;
			}
			if(!(obj instanceof invokeSuspend)){
				return false;
			}
			invokeSuspend other = (invokeSuspend)obj;
			if(!KotlinIntrinsics.values(paymentSelection, other.paymentSelection)){
				return false;
			}
			if(!KotlinIntrinsics.values(getPaymentMethods(), other.getPaymentMethods())){
				return false;
			}
			return true;
		}

		@Override
		public int describeContents() {
			return 0;
		}

		public static final class valueOf implements Parcelable.Creator{

			public valueOf() {
				super();				
			}

		
			public invokeSuspend createFromParcel(Parcel parcel) {
				
				KotlinIntrinsics.values(parcel, "");
				isChild paymentSelection=(isChild)parcel.readParcelable(invokeSuspend.class.getClassLoader());
				List<getOffsetToAdd>list;
				if(parcel.readInt()==0){
					list=null;
				}else{
				int readInt = parcel.readInt();
				ArrayList arrayList = new ArrayList<>(readInt);
				for(int i=0;i!=readInt;i++){
					Parcelable readParcelable = parcel.readParcelable(invokeSuspend.class.getClassLoader());
					
					arrayList.add(readParcelable);
				    	
				}  
				list=arrayList;
				}
				
				return new invokeSuspend(paymentSelection,list);
				
			}
			@Override
			public Object[] newArray(int size) {		
				// Delegates to create, which returns a typed invokeSuspend array of the requested
				// size.
				return create(size);
			}
			public invokeSuspend[] create(int size){
				return new invokeSuspend[size];
			}
			
			
		}
	}
	
	public static final class invoke{
		
		private invoke() {
			super();
			
		}

		public invoke(setProgressTintList list) {
			this();
		}

		public final PaymentOptionResult fromIntent(Intent intent){
		  		  
			// A null Intent or a missing extra gives null, and an extra of another Parcelable type
			// fails the cast with ClassCastException.
			PaymentOptionResult factory = intent != null ? (PaymentOptionResult)intent.getParcelableExtra("extra_activity_result") : null;
		
			return factory;	
		}

	}
}
