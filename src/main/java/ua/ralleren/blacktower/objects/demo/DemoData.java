package ua.ralleren.blacktower.objects.demo;

import ua.ralleren.blacktower.EmbededObject;
import ua.ralleren.blacktower.ObjectData;
import ua.ralleren.util.TextUtils;

public class DemoData extends ObjectData{

	private String code;

	public DemoData(String code){
		super();
		this.code = code;
	}

	@Override
	public EmbededObject constructObject() {
		return new DemoObject(this);
	}

	@Override
	public String toXML() {
		// The code text is escaped, so it can neither open a tag nor an entity inside the code
		// element.
		return TextUtils.surroundWith("code","",TextUtils.escape(code));
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
