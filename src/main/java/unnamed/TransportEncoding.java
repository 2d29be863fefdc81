/*
 * Names an encoding as a value object whose equality and hashing go by name.
 */
package unnamed;

public final class TransportEncoding{
	public final String name;
	public TransportEncoding(String name){
		// A null name is never stored. ErrorHelper.throwNullPointer is called, and the throw null
		// that follows raises a NullPointerException in any case.
		if(name!=null){
			this.name=name;
			return;
		}
		ErrorHelper.throwNullPointer("name is null");
		throw null;
	}
	@Override
	public boolean equals(Object o){
		if(this==o){
			return true;
		}
		if(!(o instanceof TransportEncoding)){
			return false;
		}
		String otherName=((TransportEncoding)o).name;
		return (this.name.equals(otherName));
	}
	@Override
	public int hashCode(){
		// XORs the name's hash with a constant, so the hash differs from the plain String hash.
		return this.name.hashCode() ^ 0xf4243;
	}
	@Override
	public String toString(){
		return HashCombiner.appendAndFinish(new StringBuilder("Encoding{name=\""), this.name, "\"}");
	}
}
