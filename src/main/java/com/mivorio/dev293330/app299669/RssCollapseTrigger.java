/*
 * When its completion callback fires, calls refresh(true) on its Rss44719 target.
 */
package com.mivorio.dev293330.app299669;

final class RssCollapseTrigger implements CompletionListener {
    final Rss44719 target;

    RssCollapseTrigger(Rss44719 rss) {
        target = rss;
    }

    @Override
    public final void onComplete() {
        target.refresh(true);
    }
}
