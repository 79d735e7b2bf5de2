/*
 * Picks a help-page URL for a linked account: disconnectUrl by the account's kind and, for
 * SUPPORT, a user-support flag, and dataAccessUrl by a docs flag. One shared INSTANCE is exposed
 * and the constructor is private.
 */
package app;

public final class SupportLinks {
	public static final SupportLinks INSTANCE = new SupportLinks();

	private SupportLinks() {
	}

	public final String disconnectUrl(AccountLinkInfo info) {
		NullChecks.checkNotNull(info, "");
		AccountLinkInfo.Kind kind = info.getKind();
		// A null kind is treated as UNKNOWN, which shares the contact page with EMAIL.
		if (kind == null) {
			kind = AccountLinkInfo.Kind.UNKNOWN;
		}
		String url;
		switch (kind) {
			case SUPPORT:
				Boolean flag = info.getUserSupportFlag();
				boolean resolved;
				// A null flag counts as false, so SUPPORT with no flag gets the general article
				// rather than the user-path one.
				if (flag != null) {
					boolean unboxed = flag;
					resolved = unboxed;
				} else {
					resolved = false;
				}

				boolean useUserPath = resolved;
				if (useUserPath) {
					url = "https://support.stripe.com/user/how-do-i-disconnect-my-linked-financial-account";
				} else if (useUserPath) {
					throw new UnmatchedCaseException();
				} else {
					url = "https://support.stripe.com/how-to-disconnect-a-linked-financial-account";
				}
				break;
			case DASHBOARD:
				url = "https://dashboard.stripe.com/settings/linked-accounts";
				break;
			case LINK:
				url = "https://support.link.co/questions/connecting-your-bank-account#how-do-i-disconnect-my-connected-bank-account";
				break;
			case EMAIL:
			case UNKNOWN:
				url = "https://support.stripe.com/contact";
				break;
			default:
				throw new UnmatchedCaseException();
		}

		return url;
	}

	public final String dataAccessUrl(AccountLinkInfo info) {
		NullChecks.checkNotNull(info, "");
		Boolean flag = info.getDocsFlag();
		boolean resolved;
		// Same null handling: only TRUE selects the docs FAQ, while false or null give the user
		// question page.
		if (flag != null) {
			boolean unboxed = flag;
			resolved = unboxed;
		} else {
			resolved = false;
		}

		boolean useDocs = resolved;
		String url;
		if (useDocs) {
			url = "https://stripe.com/docs/linked-accounts/faqs";
		} else if (useDocs) {
			throw new UnmatchedCaseException();
		} else {
			url = "https://support.stripe.com/user/questions/what-data-does-stripe-access-from-my-linked-financial-account";
		}

		return url;
	}
}
