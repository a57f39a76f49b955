package com.mivorio.dev293330.app299669;

final class ShareVisibilityDelegate implements ShareTargetListener {
	final ShareActionProvider provider;

	private ShareVisibilityDelegate(ShareActionProvider provider) {
		this.provider = provider;
	}

	ShareVisibilityDelegate(ShareActionProvider provider, byte unused) {
		this(provider);
	}

	@Override
	public final boolean onTargetSelected() {
		// Stays false when provider.e is null, so having no condition means false.
		boolean retrieve_data = false;
		if (provider.e != null) {
			AvailabilityCondition condition = provider.e;

			retrieve_data = condition.isAvailable();
		}
		return retrieve_data;
	}


}
