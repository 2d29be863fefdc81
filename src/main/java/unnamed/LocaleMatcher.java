/*
 * Maps a BCP-47-style language tag to a supported app language, or to no match. match first checks
 * the overall shape of the tag, splits it on hyphens and lower-cases ASCII letters. It then
 * branches on the primary subtag: English accepts an optional script and region, and Chinese
 * checks the exact subtag list against the simplified and traditional sets. Traditional Chinese
 * resolves to English, with a mode flag recording that fallback.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class LocaleMatcher{
	public static final LocaleMatcher INSTANCE=new LocaleMatcher();
	/**
	 * Two or three letters, then any number of hyphen-separated subtags of 2 to 8 alphanumerics.
	 * Upper case is allowed here because lowering happens afterwards.
	 */
	public static final kotlin.text.Regex LANGUAGE_TAG_REGEX=new kotlin.text.Regex("^[A-Za-z]{2,3}(?:-[A-Za-z0-9]{2,8})*$");
	public static final kotlin.text.Regex SCRIPT_REGEX=new kotlin.text.Regex("^[a-z]{4}$");
	/**
	 * Two lower-case letters or three digits, so it only matches after the tag has been lowered.
	 */
	public static final kotlin.text.Regex REGION_REGEX=new kotlin.text.Regex("^(?:[a-z]{2}|[0-9]{3})$");
	/**
	 * Subtag lists that may follow zh; the empty list makes a bare zh simplified. Lists are
	 * matched whole and in order, so zh-CN-Hans fails.
	 */
	public static final Set SIMPLIFIED_CHINESE_TAGS=ArraysKt.toSet(new List[]{EmptyList.INSTANCE, TaskSupport.listOf("hans"), TaskSupport.listOf("cn"), TaskSupport.listOf("sg"), TaskSupport.listOfArgs(new String[]{"hans", "cn"}), TaskSupport.listOfArgs(new String[]{"hans", "sg"})});
	public static final Set TRADITIONAL_CHINESE_TAGS=ArraysKt.toSet(new List[]{TaskSupport.listOf("hant"), TaskSupport.listOf("tw"), TaskSupport.listOf("hk"), TaskSupport.listOf("mo"), TaskSupport.listOfArgs(new String[]{"hant", "tw"}), TaskSupport.listOfArgs(new String[]{"hant", "hk"}), TaskSupport.listOfArgs(new String[]{"hant", "mo"})});
	/**
	 * The matcher argument does not affect the result, and the mode is NONE.
	 */
	public static LocaleMatch localeOf(LocaleMatcher matcher, AppLanguage language){
		return new LocaleMatch(language, LocaleMatchMode.NONE);
	}
	public LocaleMatchResult match(String rawTag){
		if(!(LocaleMatcher.LANGUAGE_TAG_REGEX.matches(rawTag))){
			return new NoLocaleMatch();
		}
		Iterable parts=StringsKt.split(rawTag, new char[]{'-'}, false, 0);
		ArrayList lowered=new ArrayList(CollectionSizes.collectionSizeOrDefault(parts, 10));
		for(String part:(Iterable<String>)parts){
			ArrayList chars=new ArrayList(part.length());
			for(int i=0;i<part.length();++i){
				int c=part.charAt(i);
				// ASCII upper case to lower case
				if(65<=c && c<91){
					c+=32;
				}
				chars.add(Character.valueOf((char)c));
			}
			lowered.add(CollectionsKt.joinToString(chars, "", "", "", -1, "...", null));
		}
		// The regex guarantees at least one part, so first cannot fail.
		String primary=(String)CollectionsKt.first((List)lowered);
		boolean isEnglish=ObjectEquality.equalsNullSafe(primary, "en");
		AppLanguage english=AppLanguage.ENGLISH;
		if(isEnglish){
			List subtags=CollectionsKt.drop(lowered, 1);
			if(subtags.isEmpty()){
				return localeOf(LocaleMatcher.INSTANCE, english);
			}
			// Example: en-US lowers to [en, us], and us matches REGION_REGEX, so the result is
			// English. en-Latn-US also matches, but en-US-POSIX has three subtags and is rejected.
			if(subtags.size()==1 && (LocaleMatcher.SCRIPT_REGEX.matches((String)subtags.get(0)) || LocaleMatcher.REGION_REGEX.matches((String)subtags.get(0)))){
				return localeOf(LocaleMatcher.INSTANCE, english);
			}
			if(subtags.size()==2 && LocaleMatcher.SCRIPT_REGEX.matches((String)subtags.get(0)) && LocaleMatcher.REGION_REGEX.matches((String)subtags.get(1))){
				return localeOf(LocaleMatcher.INSTANCE, english);
			}
			return new NoLocaleMatch();
		}
		if(ObjectEquality.equalsNullSafe(primary, "zh")){
			List subtags=CollectionsKt.drop(lowered, 1);
			// Example: zh-Hant-TW becomes [hant, tw] and is found here, giving English with the
			// traditional-Chinese fallback mode.
			if(LocaleMatcher.TRADITIONAL_CHINESE_TAGS.contains(subtags)){
				return new LocaleMatch(english, LocaleMatchMode.TRADITIONAL_CHINESE_TO_DEFAULT_ENGLISH);
			}
			if(LocaleMatcher.SIMPLIFIED_CHINESE_TAGS.contains(subtags)){
				return localeOf(LocaleMatcher.INSTANCE, AppLanguage.SIMPLIFIED_CHINESE);
			}
			return new NoLocaleMatch();
		}
		return new NoLocaleMatch();
	}
}
