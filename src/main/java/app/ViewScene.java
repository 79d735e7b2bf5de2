package app;

import android.view.ViewGroup;

public class ViewScene
{
	private ViewGroup sceneRoot;

	private Runnable exitAction;

	/**
	 * Runs the exit action, but only while this scene is the one tagged on its root.
	 */
	public void exit()
	{
		// Does nothing once another scene has replaced this one on the root; sceneRoot must be set
		// first.
		if( findOn( sceneRoot ) != this )
		{
			return;
		}

		if( exitAction != null )
		{
			exitAction.run();
		}
	}

	static void attachTo( ViewGroup viewGroup, ViewScene transition )
	{
		// Shares its tag key with findOn, so this replaces whichever scene was current.
		viewGroup.setTag( SceneResources.id.current_scene, transition );
		if( transition != null )
		{
			transition.sceneRoot = viewGroup;
		}
	}

	public static ViewScene findOn( ViewGroup viewGroup )
	{
		return (ViewScene) viewGroup.getTag( SceneResources.id.current_scene );
	}
}
