/*
 * Static table of nineteen fixed SetConfig values, built once when the class loads and returned by
 * plain getters, so every caller gets the same shared instance. Each value takes a first set, an
 * optional second set and a Boolean that may be true, false or null. The block below groups the
 * entries by that Boolean.
 */
package o;

public final class Specs {
	private static final SetConfig idSpec;
	private static final SetConfig nameSpec;
	private static final SetConfig emailSpec;
	private static final SetConfig phoneSpec;
	private static final SetConfig addressSpec;
	private static final SetConfig titleSpec;
	private static final SetConfig descriptionSpec;
	private static final SetConfig urlSpec;
	private static final SetConfig dateSpec;
	private static final SetConfig priceSpec;
	private static final SetConfig tagsSpec;
	private static final SetConfig colorSpec;
	private static final SetConfig sizeSpec;
	private static final SetConfig weightSpec;
	private static final SetConfig countSpec;
	private static final SetConfig flagSpec;
	private static final SetConfig ratingSpec;
	private static final SetConfig extraSpec;
	private static final SetConfig enabledSpec;

	static {
		// The two boxed Booleans are reused for every entry that sets the third argument; null is
		// passed where it is left unset.
		Boolean yes = true;
		Boolean no = false;
		// A third argument of true goes only with a non-null second set: id, tags and rating.
		idSpec = new SetConfig(Sets.emptySet(), Sets.emptySet(), yes);
		// A third argument of false with no second set: name, email, phone, address and enabled.
		nameSpec = new SetConfig(Sets.emptySet(), null, no);
		emailSpec = new SetConfig(Sets.setOf(SpecItem.DEFAULT), null, no);
		phoneSpec = new SetConfig(Sets.emptySet(), null, no);
		addressSpec = new SetConfig(Sets.setOf(SpecItem.DEFAULT), null, no);
		// A null third argument with no second set covers the remaining eleven entries.
		titleSpec = new SetConfig(Sets.emptySet(), null, null);
		descriptionSpec = new SetConfig(Sets.emptySet(), null, null);
		urlSpec = new SetConfig(Sets.emptySet(), null, null);
		// Date and color seed their first set with SpecValue.DEFAULT, while email, address, count
		// and rating use SpecItem.DEFAULT, a different type.
		dateSpec = new SetConfig(Sets.setOf(SpecValue.DEFAULT), null, null);
		priceSpec = new SetConfig(Sets.emptySet(), null, null);
		tagsSpec = new SetConfig(Sets.emptySet(), Sets.emptySet(), yes);
		colorSpec = new SetConfig(Sets.setOf(SpecValue.DEFAULT), null, null);
		sizeSpec = new SetConfig(Sets.emptySet(), null, null);
		weightSpec = new SetConfig(Sets.emptySet(), null, null);
		countSpec = new SetConfig(Sets.setOf(SpecItem.DEFAULT), null, null);
		flagSpec = new SetConfig(Sets.emptySet(), null, null);
		// Rating is the only entry whose second set is non-empty.
		ratingSpec = new SetConfig(Sets.setOf(SpecItem.DEFAULT), Sets.setOf(SpecItem.DEFAULT), yes);
		extraSpec = new SetConfig(Sets.emptySet(), null, null);
		enabledSpec = new SetConfig(Sets.emptySet(), null, no);
	}

	public static final SetConfig getIdSpec() {
		return Specs.idSpec;
	}

	public static final SetConfig getNameSpec() {
		return Specs.nameSpec;
	}

	public static final SetConfig getEmailSpec() {
		return Specs.emailSpec;
	}

	public static final SetConfig getPhoneSpec() {
		return Specs.phoneSpec;
	}

	public static final SetConfig getAddressSpec() {
		return Specs.addressSpec;
	}

	public static final SetConfig getTitleSpec() {
		return Specs.titleSpec;
	}

	public static final SetConfig getDescriptionSpec() {
		return Specs.descriptionSpec;
	}

	public static final SetConfig getUrlSpec() {
		return Specs.urlSpec;
	}

	public static final SetConfig getDateSpec() {
		return Specs.dateSpec;
	}

	public static final SetConfig getPriceSpec() {
		return Specs.priceSpec;
	}

	public static final SetConfig getTagsSpec() {
		return Specs.tagsSpec;
	}

	public static final SetConfig getColorSpec() {
		return Specs.colorSpec;
	}

	public static final SetConfig getSizeSpec() {
		return Specs.sizeSpec;
	}

	public static final SetConfig getWeightSpec() {
		return Specs.weightSpec;
	}

	public static final SetConfig getCountSpec() {
		return Specs.countSpec;
	}

	public static final SetConfig getFlagSpec() {
		return Specs.flagSpec;
	}

	public static final SetConfig getRatingSpec() {
		return Specs.ratingSpec;
	}

	public static final SetConfig getExtraSpec() {
		return Specs.extraSpec;
	}

	public static final SetConfig getEnabledSpec() {
		return Specs.enabledSpec;
	}
}
