/*
 * Runs a particle effect inside a ViewGroup. start recycles old particles, puts the drawing view
 * into the container and emits an initial burst of count particles. It then starts an open-ended
 * animator whose every frame emits more particles at the configured rate, advances the active ones
 * and redraws. Particles move between active, which is handed to the drawing view, and pool, which
 * holds finished particles for reuse before the factory makes new ones. Emission ends once play
 * time reaches duration. The emitter stops itself when no particle is active after that, or when
 * its view is detached.
 */
package o;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Random;

/**
 * A particle emitter tied to a ViewGroup. Emits particles until the emission
 * duration has passed and stops once no particle is active any more.
 */
public class ParticleEmitter {
    private final Random random;

    /**
     * Finished particles wait here to be reused, so a long effect allocates only up to its peak
     * number of live particles.
     */
    private final Queue<Particle> pool;
    /**
     * This same list object is handed to the drawing view in the constructor, so it is changed in
     * place and never replaced.
     */
    private final List<Particle> active;

    private final ParticleFactory factory;
    private Listener listener;
    private final ParticleSource lengthRange;

    private final ViewGroup container;
    private final EmitterView emitterView;

    private ValueAnimator animator;

    private Interpolator interpolator;

    private int count;
    private long duration;

    /**
     * Milliseconds between particles, the reciprocal of frequency; infinite if frequency is 0.
     */
    private float interval;
    /**
     * Particles per millisecond, set from a per-second rate.
     */
    private float frequency;
    /**
     * Play time in milliseconds up to which emission has been accounted for; 0 means not yet
     * anchored.
     */
    private long lastEmitTime;

    private Float sixthBase;
    private Float sixthVariance;
    private Float seventhBase;
    private Float seventhVariance;
    private float fourthBase;
    private float fourthVariance;
    private float fifthBase;
    private float fifthVariance;
    private int rotationBase;
    private int rotationVariance;
    private float firstBase;
    private float firstVariance;
    private float secondBase;
    private float secondVariance;
    private float thirdBase;
    private float thirdVariance;
    private float ninthBase;
    private float ninthVariance;
    private Float tenthBase;
    private Float tenthVariance;
    /**
     * Passed unchanged to every particle; starts at -1.
     */
    private long unsetValue;
    /**
     * Taken from the container's size when the emitter is built, so a container not yet laid out
     * gives an empty rectangle.
     */
    private Rect bounds;

    public ParticleEmitter(ParticleFactory pluginVolumeProvider, ParticleSource fillColorProperties, ViewGroup viewGroup, EmitterView delamination) {
        Random random;
        try {
            random = (Random) Random.class.getDeclaredConstructor().newInstance();
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        this.random = random;
        this.pool = new LinkedList<>();
        this.active = new ArrayList<>(300);
        this.factory = pluginVolumeProvider;
        this.lengthRange = fillColorProperties;
        this.container = viewGroup;
        this.emitterView = delamination;
        this.emitterView.setPatternDrawables(this.active);
        // Detaching the drawing view stops the emitter, so the animator does not keep running
        // after the view leaves the window.
        this.emitterView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {

            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                ParticleEmitter.this.stop();
            }
        });
        this.unsetValue = -1L;
        this.bounds = new Rect(0, 0, viewGroup.getWidth(), viewGroup.getHeight());
    }

    public ParticleEmitter(Context context, ParticleFactory pluginVolumeProvider, ParticleSource fillColorProperties, ViewGroup viewGroup) {
        this(pluginVolumeProvider, fillColorProperties, viewGroup, EmitterView.newInstance(context));
    }

    public ParticleEmitter setCount(int i) {
        this.count = i;
        return this;
    }

    public ParticleEmitter setDuration(long j) {
        this.duration = j;
        return this;
    }

    public ParticleEmitter setFrequency(float f) {
        // Example: 50 per second gives 0.05 per millisecond and an interval of 20 ms.
        this.frequency = f / 1000.0f;
        this.interval = 1.0f / this.frequency;
        return this;
    }

    public ParticleEmitter setFirstRange(float f, float f2) {
        // Both values are divided by 1000. Example: setFirstRange(200, 50) stores 0.2 and 0.05, so
        // particles get a first value between 0.15 and 0.25.
        this.firstBase = f / 1000.0f;
        this.firstVariance = f2 / 1000.0f;
        return this;
    }

    public ParticleEmitter setSecondRange(float f, float f2) {
        this.secondBase = f / 1000.0f;
        this.secondVariance = f2 / 1000.0f;
        return this;
    }

    public ParticleEmitter setThirdRange(float f, float f2) {
        this.thirdBase = f / 1000.0f;
        this.thirdVariance = f2 / 1000.0f;
        return this;
    }

    public ParticleEmitter setTouchEnabled(boolean z) {
        this.emitterView.setTouchEnabled(z);
        return this;
    }

    /**
     * Order matters. reset cancels a previous run before the view is reattached, and the initial
     * burst is emitted at time 0 before the animator starts updating it.
     */
    public ParticleEmitter start() {
        reset();
        attachView();
        emit(this.count, 0L);
        startAnimator();
        return this;
    }

    /**
     * Called by the detach listener and by the animator when the effect ends. It leaves the
     * particle lists alone; start recycles them on the next run.
     */
    public void stop() {
        if (this.animator != null) {
            this.animator.cancel();
        }
        this.emitterView.terminate();
    }

    private void reset() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // Zero makes the first frame of the next run re-anchor emission instead of emitting for
        // the time since the previous run.
        this.lastEmitTime = 0L;
        Iterator<Particle> it = this.active.iterator();
        while (it.hasNext()) {
            recycle(it.next());
            // Removing through the iterator empties active without a
            // ConcurrentModificationException while each particle goes to the pool.
            it.remove();
        }
    }

    private void attachView() {
        ViewParent parent = this.emitterView.getParent();
        if (parent != null) {
            // A view already in this container is left in place. One in another parent is moved,
            // since a view can have only one parent.
            if (parent != this.container) {
                ((ViewGroup) parent).removeView(this.emitterView);
                this.container.addView(this.emitterView);
            }
        } else {
            this.container.addView(this.emitterView);
        }
        this.emitterView.activate();
    }

    private void emit(int i, long j) {
        for (int i2 = 0; i2 < i; i2++) {
            // Pooled particles are reused first; the factory makes new ones only when the pool is
            // empty.
            Particle poll = this.pool.poll();
            if (poll == null) {
                poll = this.factory.generate(this.random);
            }
            initPattern(poll, this.lengthRange, this.random, j);
            addActive(poll);
        }
    }

    private void startAnimator() {
        // The animator's value is never read. Its Long.MAX_VALUE duration makes it a frame ticker
        // whose current play time, in milliseconds since start, drives emission and updates.
        ValueAnimator ofInt = ValueAnimator.ofInt(0);
        this.animator = ofInt;
        ofInt.setDuration(Long.MAX_VALUE);
        ValueAnimator valueAnimator = this.animator;
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator2) {
                long currentPlayTime = valueAnimator2.getCurrentPlayTime();
                ParticleEmitter.this.emitUpTo(currentPlayTime);
                ParticleEmitter.this.updateActive(currentPlayTime);
                // Ends only once emission time has passed and every particle has finished; until
                // then each frame redraws.
                if (ParticleEmitter.this.active.size() == 0 && currentPlayTime >= ParticleEmitter.this.duration) {
                    ParticleEmitter.this.stop();
                    return;
                }
                ParticleEmitter.this.emitterView.invalidate();
            }
        });
        this.animator.start();
    }

    private void emitUpTo(long j) {
        // No new particles after duration, but the ones already active keep updating.
        if (j < this.duration) {
            long j2 = this.lastEmitTime;
            // The first frame only anchors the time. A play time of 0 leaves the anchor at 0, so
            // anchoring happens again on the next frame.
            if (j2 == 0) {
                this.lastEmitTime = j;
                return;
            }
            float nextFloat;
            try {
                nextFloat = (Float) Random.class.getMethod("nextFloat").invoke(this.random);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            // A random factor in [0, 1) scales the count. Example: frequency 0.05 per ms, 100 ms
            // since lastEmitTime and a draw of 0.5 give 2.5, truncated to 2.
            int emitCount = (int) (nextFloat * this.frequency * (j - j2));
            if (emitCount > 0) {
                // The anchor moves by one interval per emitted particle, not to the current time.
                // In the example it moves 40 ms, so the remaining 60 ms count again on the next
                // frame.
                this.lastEmitTime = (long) (this.lastEmitTime + (this.interval * emitCount));
                emit(emitCount, j);
            }
        }
    }

    private void updateActive(long j) {
        Iterator<Particle> it = this.active.iterator();
        while (it.hasNext()) {
            Particle next = it.next();
            // update returning false marks the particle finished, so it leaves active and goes to
            // the pool.
            if (!next.update(j)) {
                it.remove();
                recycle(next);
            }
        }
    }

    private void addActive(Particle pattern) {
        this.active.add(pattern);
    }

    private void recycle(Particle pattern) {
        this.pool.add(pattern);
    }

    private void initPattern(Particle pattern, ParticleSource fillColorProperties, Random random, long j) {
        // Reset first so a pooled particle carries nothing over from its last run.
        pattern.reset();
        pattern.setStartTime(j);
        float xFraction;
        try {
            xFraction = (Float) Random.class.getMethod("nextFloat").invoke(random);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // The particle source maps a random fraction in [0, 1) to a start coordinate.
        pattern.setStartX(fillColorProperties.getStartX(xFraction));
        float yFraction;
        try {
            yFraction = (Float) Random.class.getMethod("nextFloat").invoke(random);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        pattern.setStartY(fillColorProperties.getStartY(yFraction));
        pattern.setFirstValue(randomize(this.firstBase, this.firstVariance, random));
        pattern.setSecondValue(randomize(this.secondBase, this.secondVariance, random));
        pattern.setFourthValue(randomize(this.fourthBase, this.fourthVariance, random));
        pattern.setFifthValue(randomize(this.fifthBase, this.fifthVariance, random));
        // For these optional values, a null base gives the particle null instead of a randomized
        // value. The variance is unboxed only when the base is set.
        pattern.setSixthValue(this.sixthBase == null ? null : Float.valueOf(randomize(this.sixthBase.floatValue(), this.sixthVariance.floatValue(), random)));
        pattern.setSeventhValue(this.seventhBase == null ? null : Float.valueOf(randomize(this.seventhBase.floatValue(), this.seventhVariance.floatValue(), random)));
        // The int base and variance are widened to float, so the rotation can come out fractional.
        pattern.setRotation(randomize(this.rotationBase, this.rotationVariance, random));
        pattern.setThirdValue(randomize(this.thirdBase, this.thirdVariance, random));
        pattern.setNinthValue(randomize(this.ninthBase, this.ninthVariance, random));
        pattern.setTenthValue(this.tenthBase != null ? Float.valueOf(randomize(this.tenthBase.floatValue(), this.tenthVariance.floatValue(), random)) : null);
        pattern.setUnsetValue(this.unsetValue);
        pattern.setInterpolator(this.interpolator);
        pattern.updateBounds(this.bounds);
    }

    private float randomize(float f, float f2, Random random) {
        float nextFloat;
        try {
            nextFloat = (Float) Random.class.getMethod("nextFloat").invoke(random);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // Maps a draw r in [0, 1) to base + variance * (2r - 1), a value in [base - variance, base
        // + variance). Example: base 0.2, variance 0.05 and r = 0.75 give 0.225.
        return (f2 * ((nextFloat * 2.0f) - 1.0f)) + f;
    }

    /** Rethrows any throwable without it having to be declared. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(...), so the
        // compiler treats the branch as ending there.
        throw (T) thrown;
    }

    public interface Listener {
    }
}
