/*
 * Base transition that decides, from recorded start and end state, whether a view appears or
 * disappears, and animates it only through what a subclass supplies. It records each view's
 * visibility, parent and screen position and compares the two records in getVisibilityInfo. It
 * then routes a change to onAppear or onDisappear, which call createAppearAnimator or
 * createDisappearAnimator; both return null in this class. A disappearing view that must leave its
 * place is animated through the scene root's overlay and taken out afterwards. A view that stays
 * attached is animated in place and given its final visibility by VisibilityListener, and mMode
 * selects which of the two directions may animate.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public abstract class VisibilityTransition extends LinkedTreeMapLinkedTreeMapIterator {
   /**
    * Keys reported through create(); the screen location is captured too but is not among them.
    */
   private static final String[] PROPERTIES = {"android:visibility:visibility", "android:visibility:parent"};
   // bit 1: animate appearing views, bit 2: animate disappearing views
   private int mMode = 3;

   public VisibilityTransition() {
   }

   public VisibilityTransition(Context context, AttributeSet attrs) {
      super(context, attrs);
      TypedArray array = context.obtainStyledAttributes(attrs, LinkedTreeMapNode.MediaBrowserCompatSearchResultReceiver);
      // 0 is both the default passed here and a result that leaves mMode at 3, so both directions
      // animate.
      int mode = setOnNavigationItemSelectedListener.getNamedInt(array, (XmlResourceParser)attrs, "transitionVisibilityMode", 0, 0);
      // The array is recycled before setMode runs, so an exception for bad flags cannot skip the
      // recycle.
      array.recycle();
      if (mode != 0) {
         this.setMode(mode);
      }
   }

   public void setMode(int mode) {
      // Bits other than the low two are rejected: 1, 2 and 3 pass, 4 or 5 throw, and 0 also passes
      // and turns off both directions.
      if ((mode & ~3) == 0) {
         this.mMode = mode;
      } else {
         throw new IllegalArgumentException("Only MODE_IN and MODE_OUT flags are allowed");
      }
   }

   public int getMode() {
      return this.mMode;
   }

   @Override
   public String[] create() {
      return PROPERTIES;
   }

   private void captureValues(PreJava9DateFormatProvider transitionValues) {
      // invokeSuspend is the view these values describe; its visibility int is boxed into the map.
      int visibility = transitionValues.invokeSuspend.getVisibility();
      transitionValues.values.put("android:visibility:visibility", visibility);
      transitionValues.values.put("android:visibility:parent", transitionValues.invokeSuspend.getParent());
      int[] location = new int[2];
      // Screen position is kept so onDisappear can place an overlay view where this view was seen.
      transitionValues.invokeSuspend.getLocationOnScreen(location);
      transitionValues.values.put("android:visibility:screenLocation", location);
   }

   @Override
   public void valueOf(PreJava9DateFormatProvider transitionValues) {
      // Both capture hooks record the same keys, so getVisibilityInfo can compare them directly.
      this.captureValues(transitionValues);
   }

   @Override
   public void values(PreJava9DateFormatProvider transitionValues) {
      this.captureValues(transitionValues);
   }

   /**
    * A null record, or one without the visibility key, counts as visibility -1 and a null parent.
    */
   private VisibilityInfo getVisibilityInfo(PreJava9DateFormatProvider startValues, PreJava9DateFormatProvider endValues) {
      VisibilityInfo info = new VisibilityInfo();
      info.visibilityChanged = false;
      info.fadeIn = false;
      if (startValues != null && startValues.values.containsKey("android:visibility:visibility")) {
         info.startVisibility = (Integer)startValues.values.get("android:visibility:visibility");
         info.startParent = (ViewGroup)startValues.values.get("android:visibility:parent");
      } else {
         info.startVisibility = -1;
         info.startParent = null;
      }

      if (endValues != null && endValues.values.containsKey("android:visibility:visibility")) {
         info.endVisibility = (Integer)endValues.values.get("android:visibility:visibility");
         info.endParent = (ViewGroup)endValues.values.get("android:visibility:parent");
      } else {
         info.endVisibility = -1;
         info.endParent = null;
      }

      if (startValues != null && endValues != null) {
         // Same visibility and the same parent object means no change, so visibilityChanged stays
         // false.
         if (info.startVisibility == info.endVisibility && info.startParent == info.endParent) {
            return info;
         }

         // A visibility change counts only when one side is 0 (VISIBLE): 0 to 8 is a
         // disappearance, 8 to 0 an appearance, and 4 to 8 neither.
         if (info.startVisibility != info.endVisibility) {
            if (info.startVisibility == 0) {
               info.fadeIn = false;
               info.visibilityChanged = true;
            } else if (info.endVisibility == 0) {
               info.fadeIn = true;
               info.visibilityChanged = true;
            }
         } else if (info.endParent == null) {
            // With equal visibility, losing the parent is a disappearance and gaining one an
            // appearance; moving between two non-null parents is neither.
            info.fadeIn = false;
            info.visibilityChanged = true;
         } else if (info.startParent == null) {
            info.fadeIn = true;
            info.visibilityChanged = true;
         }
      } else if (startValues == null && info.endVisibility == 0) {
         // With one side unrecorded, a view ending at 0 appears and a view starting at 0
         // disappears.
         info.fadeIn = true;
         info.visibilityChanged = true;
      } else if (endValues == null && info.startVisibility == 0) {
         info.fadeIn = false;
         info.visibilityChanged = true;
      }

      return info;
   }

   @Override
   public Animator createAnimator(ViewGroup sceneRoot, PreJava9DateFormatProvider startValues, PreJava9DateFormatProvider endValues) {
      VisibilityInfo info = this.getVisibilityInfo(startValues, endValues);
      // A change where neither side had a parent gets no animator.
      if (info.visibilityChanged && (info.startParent != null || info.endParent != null)) {
         return info.fadeIn ? this.onAppear(sceneRoot, startValues, info.startVisibility, endValues, info.endVisibility) : this.onDisappear(sceneRoot, startValues, info.startVisibility, endValues, info.endVisibility);
      } else {
         return null;
      }
   }

   public Animator onAppear(ViewGroup sceneRoot, PreJava9DateFormatProvider startValues, int startVisibility, PreJava9DateFormatProvider endValues, int endVisibility) {
      // Appearing needs bit 1 of mMode and end values.
      if ((this.mMode & 1) == 1 && endValues != null) {
         if (startValues == null) {
            // With no start record, the parent's own records are fetched through valueOf and
            // create and compared the same way.
            View parent = (View)endValues.invokeSuspend.getParent();
            if (this.getVisibilityInfo(this.valueOf(parent, false), this.create(parent, false)).visibilityChanged) {
               // the parent is appearing too, so it animates instead
               return null;
            }
         }
         return this.createAppearAnimator(sceneRoot, endValues.invokeSuspend, startValues, endValues);
      }
      return null;
   }

   public Animator onDisappear(ViewGroup sceneRoot, PreJava9DateFormatProvider startValues, int startVisibility, PreJava9DateFormatProvider endValues, int endVisibility) {
      // Bit 2 of mMode gates disappearing; start values are needed for the view and its screen
      // position.
      if ((this.mMode & 2) != 2) {
         return null;
      }
      if (startValues == null) {
         return null;
      }

      View startView = startValues.invokeSuspend;
      View endView;
      if (endValues != null) {
         endView = endValues.invokeSuspend;
      } else {
         endView = null;
      }

      // an overlay view already added for this view by an earlier transition
      View overlayView = (View)startView.getTag(nextNode.valueOf.valueOf);
      // viewToKeep animates the view in place and overlayView animates a view drawn in the scene
      // root's overlay; at most one of them is used.
      View viewToKeep = null;
      boolean reusingOverlayView = false;
      if (overlayView != null) {
         reusingOverlayView = true;
      } else {
         boolean needOverlayForStartView = false;
         // End view still attached: keep it in place if it ends at 4 (INVISIBLE) or is the same
         // view as at start, else the start view needs an overlay; endView is cleared so it is not
         // used as the overlay.
         if (endView != null && endView.getParent() != null) {
            if (endVisibility == 4 || startView == endView) {
               viewToKeep = endView;
            } else {
               needOverlayForStartView = true;
            }
            endView = null;
         } else if (endView == null) {
            // No end view at all means the start view must go to the overlay.
            needOverlayForStartView = true;
         }

         // A detached end view, which the branch above left uncleared, becomes the overlay view;
         // otherwise this starts as null.
         overlayView = endView;
         if (needOverlayForStartView) {
            // A start view that is already detached can be placed in the overlay itself.
            if (startView.getParent() == null) {
               overlayView = startView;
            } else if (startView.getParent() instanceof View) {
               View startParent = (View)startView.getParent();
               // If the start parent is not changing, the overlay view comes from
               // nonNull.copyViewImage instead of the real view.
               if (!this.getVisibilityInfo(this.create(startParent, true), this.valueOf(startParent, true)).visibilityChanged) {
                  overlayView = nonNull.copyViewImage(sceneRoot, startView, startParent);
               } else {
                  int id = startParent.getId();
                  // When the parent is changing, the real start view is used only if that parent
                  // is detached, has an id other than -1 that the scene root still finds, and
                  // canRemoveViews is set; otherwise no overlay is chosen.
                  if (startParent.getParent() == null && id != -1 && sceneRoot.findViewById(id) != null && this.canRemoveViews) {
                     overlayView = startView;
                  }
               }
            }
         }
      }

      if (overlayView != null) {
         // A reused overlay view is already placed and added, so positioning and adding are
         // skipped.
         if (!reusingOverlayView) {
            // Offsets place the overlay view at its captured screen position relative to the scene
            // root: captured (300, 500), root at (100, 200), left and top 0 give offsets 200 and
            // 300.
            int[] screenLocation = (int[])startValues.values.get("android:visibility:screenLocation");
            int screenX = screenLocation[0];
            int screenY = screenLocation[1];
            int[] rootLocation = new int[2];
            sceneRoot.getLocationOnScreen(rootLocation);
            overlayView.offsetLeftAndRight(screenX - rootLocation[0] - overlayView.getLeft());
            overlayView.offsetTopAndBottom(screenY - rootLocation[1] - overlayView.getTop());
            getDateFormatPattern.getOverlay(sceneRoot).create(overlayView);
         }

         Animator animator = this.createDisappearAnimator(sceneRoot, overlayView, startValues, endValues);
         if (!reusingOverlayView) {
            if (animator == null) {
               // With no animator, the overlay view is handed back through the overlay's
               // invokeSuspend at once instead of waiting for a listener.
               getDateFormatPattern.getOverlay(sceneRoot).invokeSuspend(overlayView);
            } else {
               // The tag lets a later disappearance of the same view reuse this overlay view
               // rather than add a second one; the valueOf callback clears it.
               startView.setTag(nextNode.valueOf.valueOf, overlayView);
               final View finalOverlayView = overlayView;
               // invokeSuspend takes the overlay view out and invoke puts it back, while valueOf
               // also clears the tag and passes this listener to transition.invoke, as
               // VisibilityListener does.
               this.invokeSuspend(new last() {
                  @Override
                  public void invokeSuspend(LinkedTreeMapLinkedTreeMapIterator transition) {
                     getDateFormatPattern.getOverlay(sceneRoot).invokeSuspend(finalOverlayView);
                  }

                  @Override
                  public void invoke(LinkedTreeMapLinkedTreeMapIterator transition) {
                     // The view is put back only if it has no parent; if something else attached
                     // it, values() is called on the transition instead.
                     if (finalOverlayView.getParent() == null) {
                        getDateFormatPattern.getOverlay(sceneRoot).create(finalOverlayView);
                     } else {
                        VisibilityTransition.this.values();
                     }
                  }

                  @Override
                  public void valueOf(LinkedTreeMapLinkedTreeMapIterator transition) {
                     startView.setTag(nextNode.valueOf.valueOf, null);
                     getDateFormatPattern.getOverlay(sceneRoot).invokeSuspend(finalOverlayView);
                     transition.invoke(this);
                  }
               });
            }
         }
         return animator;
      }

      if (viewToKeep != null) {
         // The view is set to 0 for the animation; if no animator results, originalVisibility is
         // restored.
         int originalVisibility = viewToKeep.getVisibility();
         isWrapperType.invoke(viewToKeep, 0);
         Animator animator = this.createDisappearAnimator(sceneRoot, viewToKeep, startValues, endValues);
         if (animator != null) {
            // The listener receives both animator and transition callbacks, and its constructor
            // already suppresses layout of the view's parent.
            VisibilityListener listener = new VisibilityListener(viewToKeep, endVisibility, true);
            animator.addListener(listener);
            find.addPauseListener(animator, listener);
            this.invokeSuspend(listener);
         } else {
            isWrapperType.invoke(viewToKeep, originalVisibility);
         }
         return animator;
      }

      return null;
   }

   @Override
   public boolean invokeSuspend(PreJava9DateFormatProvider startValues, PreJava9DateFormatProvider endValues) {
      // True only for a change where one side is 0 (VISIBLE); both records null, or a visibility
      // key on just one side, gives false.
      if (startValues == null && endValues == null) {
         return false;
      } else {
         if (startValues != null && endValues != null && endValues.values.containsKey("android:visibility:visibility") != startValues.values.containsKey("android:visibility:visibility")) {
            return false;
         }

         VisibilityInfo info = this.getVisibilityInfo(startValues, endValues);
         if (info.visibilityChanged && (info.startVisibility == 0 || info.endVisibility == 0)) {
            return true;
         }
         return false;
      }
   }

   /**
    * Returns null here, so createAnimator yields no animation for appearing views unless a
    * subclass returns one.
    */
   public Animator createAppearAnimator(ViewGroup sceneRoot, View view, PreJava9DateFormatProvider startValues, PreJava9DateFormatProvider endValues) {
      return null;
   }

   /**
    * Returns null here, and onDisappear then undoes its overlay or visibility setup.
    */
   public Animator createDisappearAnimator(ViewGroup sceneRoot, View view, PreJava9DateFormatProvider startValues, PreJava9DateFormatProvider endValues) {
      return null;
   }

   /**
    * Keeps a disappearing view visible while its animator runs, then applies mFinalVisibility
    * unless canceled. While it is active and mSuppressLayout is set, layout of the view's parent
    * is suppressed.
    */
   static class VisibilityListener extends AnimatorListenerAdapter implements LinkedTreeMapLinkedTreeMapIterator.invoke {
      private boolean mLayoutSuppressed;
      boolean mCanceled = false;
      private final View mView;
      private final int mFinalVisibility;
      private final ViewGroup mParent;
      private final boolean mSuppressLayout;

      VisibilityListener(View view, int finalVisibility, boolean suppressLayout) {
         this.mView = view;
         this.mFinalVisibility = finalVisibility;
         // The parent is taken at construction, so later reparenting does not change which parent
         // is suppressed or invalidated.
         this.mParent = (ViewGroup)view.getParent();
         this.mSuppressLayout = suppressLayout;
         this.suppressLayout(true);
      }

      @Override
      public void onAnimationPause(Animator animator) {
         // Pausing shows the final visibility and resuming shows 0 again, unless canceled.
         if (!this.mCanceled) {
            isWrapperType.invoke(this.mView, this.mFinalVisibility);
         }
      }

      @Override
      public void onAnimationResume(Animator animator) {
         if (!this.mCanceled) {
            isWrapperType.invoke(this.mView, 0);
         }
      }

      @Override
      public void onAnimationCancel(Animator animator) {
         // Cancel only sets the flag; onAnimationEnd then skips the final visibility but still
         // lifts layout suppression.
         this.mCanceled = true;
      }

      @Override
      public void onAnimationEnd(Animator animator) {
         this.hideViewWhenNotCanceled();
      }

      @Override
      public void valueOf(LinkedTreeMapLinkedTreeMapIterator transition) {
         // The transition ending takes the same path as the animator ending, then passes this
         // listener to transition.invoke.
         this.hideViewWhenNotCanceled();
         transition.invoke(this);
      }

      @Override
      public void invokeSuspend(LinkedTreeMapLinkedTreeMapIterator transition) {
         this.suppressLayout(false);
      }

      @Override
      public void invoke(LinkedTreeMapLinkedTreeMapIterator transition) {
         this.suppressLayout(true);
      }

      private void hideViewWhenNotCanceled() {
         if (!this.mCanceled) {
            isWrapperType.invoke(this.mView, this.mFinalVisibility);
            if (this.mParent != null) {
               this.mParent.invalidate();
            }
         }

         this.suppressLayout(false);
      }

      private void suppressLayout(boolean suppress) {
         // mLayoutSuppressed records the current state so each change is sent once; repeating the
         // same value does nothing, nor does a listener without a parent.
         if (this.mSuppressLayout && this.mLayoutSuppressed != suppress && this.mParent != null) {
            this.mLayoutSuppressed = suppress;
            getDateFormatPattern.suppressLayout(this.mParent, suppress);
         }
      }

      @Override
      public void create(LinkedTreeMapLinkedTreeMapIterator transition) {
      }

      @Override
      public void onAnimationRepeat(Animator animator) {
      }

      @Override
      public void onAnimationStart(Animator animator) {
      }

      @Override
      public void values(LinkedTreeMapLinkedTreeMapIterator transition) {
      }
   }

   /**
    * Comparison result from getVisibilityInfo; a visibility of -1 means that side had no record.
    */
   static class VisibilityInfo {
      boolean visibilityChanged;
      int endVisibility;
      boolean fadeIn;
      ViewGroup endParent;
      ViewGroup startParent;
      int startVisibility;
   }
}
