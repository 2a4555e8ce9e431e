/*
 * Static tables of attribute resource ids grouped per widget kind, in the shape passed to
 * obtainStyledAttributes, where an attribute's index in the returned TypedArray is its position in
 * the array. Every array is sorted ascending.
 */
package app.ui.attrs;

public abstract class StyleableIds {

	/**
	 * Inserting or removing an entry shifts the index of every later attribute.
	 */
	public static final int[] mainAttrIds = new int[]{
		0x7f0401df,
		0x7f0401e2,
		0x7f0401e3,
		0x7f0401e4,
		0x7f0401e5,
		0x7f0402b0,
		0x7f0402b5,
		0x7f040436,
		0x7f040437,
		0x7f040438,
		0x7f040439,
		0x7f04043a,
		0x7f04045d,
		0x7f04045e,
		0x7f04045f,
		0x7f040460,
		0x7f040461,
		0x7f040469,
		0x7f04046e,
		0x7f04054e,
		0x7f040556,
		0x7f040557,
		0x7f04055a
	};

	public static final int[] chipAttrIds = new int[]{
		0x7f0400f8,
		0x7f0400f9,
		0x7f0400fa,
		0x7f0400fb
	};

	public static final int[] switchAttrIds = new int[]{
		0x7f0401e1,
		0x7f04035b
	};

	public static final int[] buttonAttrIds = new int[]{
		0x7f0401da,
		0x7f0401e6,
		0x7f0401ea
	};

	/**
	 * Framework ids with the 0x01 package prefix come before app ids with the 0x7f prefix, which
	 * keeps the ascending order.
	 */
	public static final int[] androidAttrIds = new int[]{
		0x01010095,
		0x01010098,
		0x0101009b,
		0x010103ac,
		0x7f0400a1,
		0x7f0400a4,
		0x7f040478
	};

	public static final int[] toolbarAttrIds = new int[]{
		0x7f0402a7,
		0x7f0402a8,
		0x7f04038b,
		0x7f04045c,
		0x7f040462,
		0x7f040468,
		0x7f040510,
		0x7f04051a,
		0x7f040523
	};
}
