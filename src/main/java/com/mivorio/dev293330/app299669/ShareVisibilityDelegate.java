package com.mivorio.dev293330.app299669;

final class ShareVisibilityDelegate implements ShareTargetListener {
	final ShareActionProvider provider;

	ShareVisibilityDelegate(ShareActionProvider provider) {
		this.provider = provider;
	}

	@Override
	public final boolean onTargetSelected() {
		// Stays false when provider.availabilityCondition is null, so having no condition means false.
		boolean available = false;
		if (provider.availabilityCondition != null) {
			available = provider.availabilityCondition.isAvailable();
		}
		return available;
	}


}
