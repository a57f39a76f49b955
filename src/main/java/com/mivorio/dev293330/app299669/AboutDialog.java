/*
 * Builds the About dialog. It inflates a themed layout, fills in the version and developer text,
 * shows the separator, and hides four branding and notice views. The result is wrapped in an
 * AlertDialog with a single OK button. Each view lookup is null-checked, so a layout missing any
 * of these ids still yields a dialog. One ContextThemeWrapper both inflates the view and backs the
 * builder, so the content and the dialog frame share the AboutDialog style.
 */
package com.mivorio.dev293330.app299669;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

final class AboutDialog {

	static AlertDialog createAboutDialog(Context context) {
		// If app_name is "Reader", the title reads "About Reader".
		String title = String.format("About %s", context.getString(R.string.app_name));

        View aboutView;
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.AboutDialog);
        aboutView = View.inflate(wrapper, R.layout.about_dialog, null);


        // This is empty when the package lookup fails, so the version line then shows its format
        // text with a blank version.
        String appVersion = getAppVersion(context);


        TextView textView = (TextView)aboutView.findViewById(R.id.app_version);
        if (textView != null) {
            // The version is passed as a format argument to a resource string that is parsed as
            // HTML, so markup in that resource is rendered rather than shown literally.
            textView.setText(Html.fromHtml(context.getString(R.string.about_dialog_app_version, appVersion)));
        }

        textView = (TextView)aboutView.findViewById(R.id.app_developer);
        if (textView != null){
            textView.setText(context.getString(R.string.about_dialog_developed_by_no_link));
            textView.setVisibility(View.VISIBLE);
        }

        View separator = aboutView.findViewById(R.id.about_separator);
        if (separator != null) {
            separator.setVisibility(View.VISIBLE);
        }

        // The Mivorio info, logo, banner and analytics notice are all hidden.
        View mivorioInfo = aboutView.findViewById(R.id.about_mivorio);
        if (mivorioInfo != null) {
            mivorioInfo.setVisibility(View.GONE);
        }
        View logo = aboutView.findViewById(R.id.mivorio_logo);
        if (logo != null) {
            logo.setVisibility(View.GONE);
        }

        logo = aboutView.findViewById(R.id.mivorio_banner);
        if (logo != null) {
            logo.setVisibility(View.GONE);
        }

        logo = aboutView.findViewById(R.id.analytics_notice);
        if (logo != null) {
            logo.setVisibility(View.GONE);
        }


		// The builder uses the themed wrapper, not the raw context, so the dialog window gets the
		// same style as its inflated content.
		return new AlertDialog.Builder(wrapper)
        .setTitle(title)
        .setView(aboutView)
        .setPositiveButton(android.R.string.ok, null)
        .setIcon(R.drawable.ic_launcher_icon)
        .create();
	}

	/**
	 * Reads versionName from this app's own PackageInfo. NameNotFoundException becomes an empty
	 * string instead of propagating to the caller.
	 */
	private static String getAppVersion(Context context) {
	    try {
	        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
	        return info.versionName;
	    } catch (PackageManager.NameNotFoundException exc) {
	        return "";
	    }
	}

	
}
