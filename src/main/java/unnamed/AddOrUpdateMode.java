/*
 * Enum with two modes, AddUp then Update, and an empty constructor.
 */
package unnamed;

public enum AddOrUpdateMode {
	AddUp,
	Update;
	
	private AddOrUpdateMode(){
	
	}
}
