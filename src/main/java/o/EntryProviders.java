/*
 * Supplies an entry's owners to composed content and ties a saveable state holder to a view model
 * obtained from the nearest view model owner. LocalOwnersProvider provides three locals derived
 * from the entry. Inside them it runs SaveableStateProvider through the public
 * accessSaveableStateProvider. SaveableStateProvider looks up an EntryIdViewModel, gives it a weak
 * reference to the holder and lets the holder render the content. Each function closes its restart
 * group and, when a scope comes back, registers a lambda that calls the same function again with
 * the captured arguments and bit 0 of the changed flags set.
 */
package o;

import java.lang.ref.WeakReference;

public final class EntryProviders {
    /**
     * Public pass-through to the private SaveableStateProvider, used by ProvidedContent and
     * SaveableRestart.
     */
    public static final void accessSaveableStateProvider(StateHolder holder, Callback2 content, ComposeContext composer,
            int changed) {
        SaveableStateProvider(holder, content, composer, changed);
    }

    public static final void LocalOwnersProvider(OwnerEntry entry, StateHolder holder,
            Callback2<? super ComposeContext, ? super Integer, UnitResult> content, ComposeContext composer,
            int changed) {
        NullChecks.values((Object) entry, "");
        NullChecks.values((Object) holder, "");
        NullChecks.values(content, "");
        // Everything below, including endRestartGroup, runs on the composer returned here.
        ComposeContext group = composer.invoke(-1579360880);
        final class ProvidedContent extends LambdaBase implements Callback2 {
            final StateHolder $saveableStateHolder;
            final Callback2<ComposeContext, Integer, UnitResult> $content;
            final int $$dirty;

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((ComposeContext) obj, ((Number) obj2).intValue());
                return UnitResult.values;
            }

            public final void invoke(ComposeContext composer, int changed) {
                // With mask 0xb the value 2 means only the unchanged bit of the first slot is set
                // and bit 0 is clear, so the body is skipped only then and only when the composer
                // allows skipping.
                if ((changed & 0xb) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The content lambda's flags sit in bits 7-9 of the captured value, because
                    // content is the third parameter. Shifting right by 3 and masking with 0x70
                    // moves them to bits 4-6, the slot of SaveableStateProvider's second
                    // parameter; for example, 0x100 becomes 0x20.
                    EntryProviders.accessSaveableStateProvider($saveableStateHolder, $content, composer,
                            $$dirty >> 3 & 0x70 | 8);
                }
            }

            ProvidedContent(StateHolder holder, Callback2<? super ComposeContext, ? super Integer, UnitResult> content,
                    int dirty) {
                super(2);
                $saveableStateHolder = holder;
                $content = (Callback2<ComposeContext, Integer, UnitResult>) content;
                $$dirty = dirty;
            }
        }
        // The entry is cast to ViewModelOwner for the first provided value, so an entry of another
        // type fails with ClassCastException; all three values wrap ProvidedContent.
        LocalProvider.invoke(new ProvidedLocalValue[]{ViewModelOwners.values.valueOf((ViewModelOwner) entry),
                OwnerLocals.create().invokeSuspend(entry), OwnerLocals.values().invokeSuspend(entry)},
                (Callback2) AsyncNetworkOnRequestComplete.invoke(group, -52928304, true,
                new ProvidedContent(holder, content, changed)), group, 56);
        RestartScope scope = group.endRestartGroup();
        if (scope != null) {
            final class OwnersRestart extends LambdaBase implements Callback2 {
                final OwnerEntry $this_LocalOwnersProvider;
                final StateHolder $saveableStateHolder;
                final Callback2<ComposeContext, Integer, UnitResult> $content;
                final int $$changed;

                public final void invoke(ComposeContext composer, int changed) {
                    EntryProviders.LocalOwnersProvider($this_LocalOwnersProvider, $saveableStateHolder, $content,
                            composer, $$changed | 1);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((ComposeContext) obj, ((Number) obj2).intValue());
                    return UnitResult.values;
                }

                OwnersRestart(OwnerEntry entry, StateHolder holder,
                        Callback2<? super ComposeContext, ? super Integer, UnitResult> content, int changed) {
                    super(2);
                    $this_LocalOwnersProvider = entry;
                    $saveableStateHolder = holder;
                    $content = (Callback2<ComposeContext, Integer, UnitResult>) content;
                    $$changed = changed;
                }
            }
            // The registered lambda re-enters LocalOwnersProvider with the original arguments,
            // OR-ing 1 into the changed flags.
            scope.valueOf((Callback2) new OwnersRestart(entry, holder, content, changed));
        }
    }

    private static final void SaveableStateProvider(StateHolder holder,
            Callback2<? super ComposeContext, ? super Integer, UnitResult> content, ComposeContext composer,
            int changed) {
        ComposeContext group = composer.invoke(1211832233);
        // This group is closed by the endReplaceableGroup call right after the view model lookup,
        // so the owner and model lookups sit inside it.
        group.invokeSuspend(1729797275);
        ViewModelOwner owner = ViewModelOwners.values.invokeSuspend(group, 6);
        // A null owner ends composition with IllegalStateException before any view model lookup.
        if (owner == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
        }
        // An owner that implements ExtrasProvider contributes its default creation extras; any
        // other owner gets CreationExtras.Empty, whose create returns null for every key.
        CreationExtras extras = owner instanceof ExtrasProvider
                ? ((ExtrasProvider) owner).getDefaultViewModelCreationExtras()
                : (CreationExtras) CreationExtras.Empty.INSTANCE;
        ViewModelBase model = ViewModelLookup.invokeSuspend(EntryIdViewModel.class, owner, null, null, extras, group,
                36936, 0);
        group.endReplaceableGroup();
        EntryIdViewModel viewModel = (EntryIdViewModel) model;
        // The view model holds the holder only through a WeakReference, so this reference alone
        // does not keep the holder reachable.
        viewModel.invokeSuspend(new WeakReference<StateHolder>(holder));
        // changed & 0x70 keeps only the content's bits 4-6, which match content's place as the
        // second argument of the holder call, and 0x208 is OR-ed over them.
        holder.values(viewModel.invokeSuspend(), content, group, changed & 0x70 | 0x208);
        RestartScope scope = group.endRestartGroup();
        if (scope != null) {
            final class SaveableRestart extends LambdaBase implements Callback2 {
                final StateHolder $this_SaveableStateProvider;
                final Callback2<ComposeContext, Integer, UnitResult> $content;
                final int $$changed;

                public final void invoke(ComposeContext composer, int changed) {
                    EntryProviders.accessSaveableStateProvider($this_SaveableStateProvider, $content, composer,
                            $$changed | 1);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((ComposeContext) obj, ((Number) obj2).intValue());
                    return UnitResult.values;
                }

                SaveableRestart(StateHolder holder,
                        Callback2<? super ComposeContext, ? super Integer, UnitResult> content, int changed) {
                    super(2);
                    $this_SaveableStateProvider = holder;
                    $content = (Callback2<ComposeContext, Integer, UnitResult>) content;
                    $$changed = changed;
                }
            }
            // The registered lambda re-enters through accessSaveableStateProvider with bit 0 set
            // on the original flags.
            scope.valueOf((Callback2) new SaveableRestart(holder, content, changed));
        }
    }
}
