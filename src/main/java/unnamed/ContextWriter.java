/*
 * Appends key=value pairs to a StringBuilder owned by the caller. The first pair opens a "[CONTEXT
 * " section, and each later pair is separated by a space. The contextStarted flag records whether
 * that header has been written, so every pair for one builder must go through the same writer
 * instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class ContextWriter{
	public final StringBuilder out;
	public boolean contextStarted;
	/**
	 * Boxed primitives in this set are written bare. Character, String and every other type is
	 * quoted and escaped.
	 */
	public static final HashSet SIMPLE_TYPES=new HashSet(Arrays.asList(new Class[]{Boolean.class, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class}));
	public ContextWriter(StringBuilder out){
		contextStarted=false;
		this.out=out;
	}
	/**
	 * Before the header, a non-empty builder gets a newline if it is over 1000 chars or already
	 * contains a newline, otherwise a space; an empty builder gets no separator. A null value
	 * prints as true. Example: key k with value a"b<tab>c gives k="a\"b\tc".
	 */
	public void addContext(String key, Object value){
		char sep;
		StringBuilder str;
		if(contextStarted){
			out.append(' ');
		}else{
			str=out;
			if(str.length()>0){
				if(str.length()>1000 || str.indexOf("\n")!=-1){
					sep='\n';
				}else{
					sep=' ';
				}
				str.append(sep);
			}
			str.append("[CONTEXT ");
			contextStarted=true;
		}
		str=out;
		str.append(key);
		str.append('=');
		if(value==null){
			str.append(true);
			return;
		}
		if(ContextWriter.SIMPLE_TYPES.contains(value.getClass())){
			str.append(value);
			return;
		}
		str.append('\"');
		String escapedValue=value.toString();
		int writeFrom=0;
		int i;
		while((i=ContextWriter.indexOfUnescaped(writeFrom, escapedValue))!=-1){
			out.append(escapedValue, writeFrom, i);
			writeFrom=i+1;
			char c=escapedValue.charAt(i);
			char escaped;
			switch(c){
				case '\t':
					escaped='t';
					break;
				case '\n':
					escaped='n';
					break;
				case '\r':
					escaped='r';
					break;
				default:
					if(c!='\"' && c!='\\'){
						// other control characters are replaced, not escaped
						out.append('\ufffd');
						continue;
					}
					escaped=c;
			}
			out.append("\\");
			out.append(escaped);
		}
		out.append(escapedValue, writeFrom, escapedValue.length()).append('\"');
	}
	/**
	 * Returns the first index from startFrom that holds a char below space, a quote or a
	 * backslash, or -1 if there is none. addContext copies the run before that index verbatim.
	 */
	public static int indexOfUnescaped(int startFrom, String s){
		for(int i=startFrom;i<s.length();i++){
			char c=s.charAt(i);
			if(c<' ' || c=='\"' || c=='\\'){
				return i;
			}
		}
		return -1;
	}
}
