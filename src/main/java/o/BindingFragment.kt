/*
 * Inflates a ContentBinding as the fragment's view, tints its action button, and mirrors the
 * button state from a subclass-supplied view model onto that button. onCreateView must run first,
 * because both the tinting step and the collector read the stored binding. Once
 * RemoteActionCompatParcelizer clears the binding, binding() returns null and any further state
 * updates are skipped.
 */
package o

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

abstract class BindingFragment : setMinEms() {
    private var viewBinding: ContentBinding? = null

    protected fun binding(): ContentBinding? {
        return viewBinding
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val inflated = ContentBinding.inflate(layoutInflater, viewGroup, false)
        this.viewBinding = inflated
        return inflated?.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        applyButtonAppearance()
        val buttonState = viewModel().buttonState()
        val owner = onConfigurationChanged()
        val minActiveState = Lifecycle.State.STARTED
        owner.lifecycleScope.launch {
            // Collection runs only while the owner is at least STARTED; repeatOnLifecycle cancels
            // it below that state and restarts it when the owner returns.
            owner.repeatOnLifecycle(minActiveState) {
                buttonState.collect { state ->
                    binding()?.actionButton?.updateState(state)
                }
            }
        }
    }

    private fun applyButtonAppearance() {
        // Does nothing when no binding exists, such as before inflation.
        val binding = this.viewBinding ?: return
        val actionButton = binding.actionButton
        val appearance = AppearanceHolder.current()
        // Without configured button colours, the colour resolved from the current appearance is used
        val tint = viewModel().buttonColors()?.tintList()
            ?: ColorStateList.valueOf(
                resolveButtonColor(AppearanceHolder.current(), startIntentSenderForResult().baseContext)
            )
        actionButton.setAppearanceConfiguration(appearance, tint)
    }

    public override fun RemoteActionCompatParcelizer() {
        this.viewBinding = null
        super.RemoteActionCompatParcelizer()
    }

    abstract fun viewModel(): HostViewModel
}
