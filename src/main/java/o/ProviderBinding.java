/*
 * Binds the provider layout to its required channel child; the root view is itself a ProviderView
 * and is stored as both root and provider. inflate always inflates without attaching, adds the
 * view to the parent only when attachToParent is true, and then calls bind.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ProviderBinding implements ViewBinding {

    public final ProviderView provider;
    public final ChannelView channel;
    private final ProviderView root;

    private ProviderBinding(ProviderView rootView, ProviderView providerView, ChannelView channelView) {
        this.root = rootView;
        this.provider = providerView;
        this.channel = channelView;
    }

    public ProviderView getRootView() {
        return root;
    }

    public static ProviderBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.provider, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ProviderBinding bind(View view) {
        ProviderView providerView = (ProviderView) view;
        int id = R.id.channel;
        View findChildViewById = ViewBindings.findChildViewById(view, id);
        // A missing channel child raises a NullPointerException that names the resource, instead
        // of returning a partial binding.
        if (findChildViewById != null) {
            return new ProviderBinding(providerView, providerView, (ChannelView) findChildViewById);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
