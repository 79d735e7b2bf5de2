/*
 * Sets a view's render effect from an EffectSource by converting it with toRenderEffect; a null
 * source clears the effect.
 */
package app;

import android.view.View;

final class RenderEffectApplier
{
	public static final RenderEffectApplier INSTANCE = new RenderEffectApplier();

	private RenderEffectApplier()
	{
	}

	public final void setRenderEffect( final View view, final EffectSource length )
	{
		Checks.checkNotNull( view, "" );
		view.setRenderEffect( length != null ? length.toRenderEffect() : null );
	}
}
