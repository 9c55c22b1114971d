package ua.ralleren.util;

public class TextUtils {

	/**
	 * Gives &lt;tag attributes&gt;text&lt;/tag&gt;, or &lt;tag&gt;text&lt;/tag&gt; when attributes is empty.
	 * The text is written as it is.
	 */
	public static String surroundWith(String tag,String attributes,String text){
		return "<"+tag+("".equals(attributes)?"":" "+attributes)+">"+text+"</"+tag+">";
	}

	public static String surroundWith(String tag,String text){
		return surroundWith(tag,"",text);
	}

	/**
	 * Replaces &amp; and &lt; with entities, so the text can stand inside an element.
	 */
	public static String escape(String text){
		return text.replace("&","&amp;").replace("<","&lt;");
	}
}
