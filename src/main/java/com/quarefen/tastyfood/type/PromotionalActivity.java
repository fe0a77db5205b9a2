/*
 * Holds one promotional activity's id, type, names, description and refer type, and maps its type
 * to a display color.
 */
package com.quarefen.tastyfood.type;

public class PromotionalActivity {
	private String Id;
	private String TypeName;
	private String Type;
	private String Name;
	private String Descrption;
	private String ReferType;
	private String color="#EECFA1";

	public String getColor() {
		int type=0;
		// A null or non-numeric Type makes parseInt throw, and the catch turns that into 0, which
		// falls to the default color.
		try {
			type=Integer.parseInt(Type);
		} catch (Exception e) {
			type=0;
		}
		String result;
		// Types 1 to 4 each pick a fixed color, and any other value, for example "7" or 0, gets
		// the same color as type 1.
		switch (type) {
		case 1:
			result="#FF9900";
			break;
		case 2:
			result="#FF6666";
			break;
		case 3:
			result="#00A653";
			break;
		case 4:
			result="#CC66CC";
			break;

		default:
			result="#FF9900";
			break;
		}
		return result;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getTypeName() {
		return TypeName;
	}

	public void setTypeName(String typeName) {
		TypeName = typeName;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		Type = type;
	}

	public String getDescrption() {
		return Descrption;
	}

	public void setDescrption(String descrption) {
		Descrption = descrption;
	}

	public String getReferType() {
		return ReferType;
	}

	public void setReferType(String referType) {
		ReferType = referType;
	}
}
