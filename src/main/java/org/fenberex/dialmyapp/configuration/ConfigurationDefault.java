/*
 * Supplies fixed default answers for the app configuration interface: most switches return
 * constants, one follows a ConfigFlags field, and file and asset lookups go through the given
 * Context. The only mutable state is the link handler, which stays null until setLinkHandler is
 * called.
 */
package org.fenberex.dialmyapp.configuration;

import android.content.Context;

import io.DrawableIds;

import java.io.File;

import org.fenberex.dialmyapp.api.IConfiguration;
import org.fenberex.dialmyapp.api.IGCMManager;
import org.fenberex.dialmyapp.api.ILinkHandler;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.StreamUtils;

import webconfig.ConfigFlags;

public class ConfigurationDefault implements IConfiguration
{
	/**
	 * Asset URI that getPredefinedJsonContent reads whole into a string.
	 */
	final private static String PREDIFINED_JSON_PATH = "asset:///lib/predefined.json";

	final private static String FILES_DIR_SUBDIR  = "DialMyApp";

	private ILinkHandler linkHandler = null;

	@Override
	public int getDefaultDrawableId(final Context c)
	{
		return DrawableIds.dma_ic_launcher_lucy;
	}

	/**
	 * Builds the subfolder inside Context.getFilesDir(), creating it and any missing parents
	 * first, and returns its absolute path whether or not mkdirs succeeds.
	 */
	@Override
	public String getFilesDir(final Context c)
	{
		final File localDir = new File(c.getFilesDir(),FILES_DIR_SUBDIR);
		if(!localDir.exists())
			localDir.mkdirs();
		return localDir.getAbsolutePath();
	}

	/**
	 * Returns null unless setLinkHandler was called, so callers must allow for null.
	 */
	@Override
	public ILinkHandler getLinkHandler()
	{
		return linkHandler;
	}

	@Override
	public String getPredefinedJsonContent(final Context c)
	{
		return StreamUtils.getStreamContents(StreamUtils.openAsset(c, PREDIFINED_JSON_PATH));
	}

	/**
	 * The prefix comes from BaseApplication.getPackageForNetwork for the given Context.
	 */
	@Override
	public String getUserAgentStringPrefix(final Context c)
	{
		return BaseApplication.getPackageForNetwork(c);
	}

	@Override
	public boolean shouldDiscoverTelcelPhoneNumberOverWebPage()
	{
		return false;
	}

	public void setLinkHandler(final ILinkHandler linkHandler)
	{
		this.linkHandler = linkHandler;
	}

	/**
	 * The only switch here whose value is read from outside this class.
	 */
	@Override
	public boolean shouldFilterUserPhoneNumber()
	{
		return ConfigFlags.filterUserPhoneNumber;
	}

	@Override
	public boolean allowContactPermission()
	{
		return false;
	}

	@Override
	public boolean shouldShowHuaweiDialog()
	{
		return false;
	}

	@Override	
	public boolean canRegisterPush()
	{
		return false;
	}
	
	/**
	 * Returns null, matching canRegisterPush returning false.
	 */
	public IGCMManager getGCMManager()
	{
		return null;
	}

	@Override
	public boolean shouldCreateShortcut()
	{
		return true;
	}

	public boolean shouldCreateAccount()
	{
		return true;
	}

	public boolean shouldCreateContacts()
	{
		return true;
	}

	@Override
	public boolean shouldPlayFirstSoundDuringInterception()
	{
		return false;
	}
	
	@Override
	public boolean shouldPlaySecondSoundDuringInterception()
	{
		return true;
	}

	@Override
	public String getPhonePermissionIntentAction()
	{
		return "";
	}

}
