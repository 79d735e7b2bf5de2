/*
 * Converts an object to a String when it already is one and returns null otherwise.
 */
package o;

final class PhenotypeStringFlag extends SupportResponse {

	PhenotypeStringFlag(EncBlock block, String arg, String arg2) {
		super(block, arg, arg2);
	
	}

	@Override
	final Object invokeSuspend(Object obj){
	    return obj instanceof String?(String)obj:null;   
	   }
}
