/*
 * Lazily creates its single instance on the first getInstance call.
 */
package ua.ralleren.blacktower.objects;

public class Register {

	private static Register instance;

	private Register(){
		
	}
	
	public static Register getInstance(){
		if(instance==null)
			instance = new Register();
		return instance;
	}
	
}
