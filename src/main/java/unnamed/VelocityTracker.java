/*
 * Estimates the velocity of one axis from timed position samples. addSample writes into a 20-slot
 * ring buffer whose index always points at the newest sample. calculateVelocity walks back from
 * there and keeps the samples that are recent and close enough together. It then either fits a
 * polynomial through them or runs an impulse estimate built on kinetic energy. The result is in
 * position units per second, because sample times are in milliseconds, and
 * calculateClampedVelocity limits it to a symmetric bound.
 */
package unnamed;

public final class VelocityTracker {
    /**
     * Fewest samples that must survive the time window before a nonzero velocity is returned: 3
     * for algorithm ordinal 0 and 2 for ordinal 1.
     */
    public final byte minPoints;
    /**
     * When true, each sample holds a change in position rather than an absolute position, and the
     * impulse branch uses the sample value itself as the distance moved.
     */
    public final boolean differential;
    public final VelocityAlgorithm algorithm;
    public final VelocitySample[] samples;
    /**
     * Scratch arrays refilled on each calculateVelocity call. Entry 0 is the newest sample, and
     * ages are stored negated, so they are 0 or below and fall toward the oldest sample.
     */
    public final float[] positions;
    public final float[] ages;
    public int index;
    /**
     * Receives the coefficients from NodeUpdater.fitPolynomial; only index 1 is read.
     */
    public final float[] solution;

    public VelocityTracker(boolean differential, VelocityAlgorithm algorithm) {
        super();
        this.differential = differential;
        this.algorithm = algorithm;
        byte minPoints;
        if (differential && algorithm.equals(VelocityAlgorithm.Lsq2)) {
            Assertions.fail("Lsq2 not (yet) supported for differential axes");
            throw null;
        } else {
            switch (algorithm.ordinal()) {
                case 0:
                    minPoints = 3;
                    break;
                case 1:
                    minPoints = 2;
                    break;
                default:
                    Assertions.unreachable();
                    throw null;
            }

            this.minPoints = minPoints;
            this.samples = new VelocitySample[20];
            this.positions = new float[20];
            this.ages = new float[20];
            this.solution = new float[3];
        }
    }

    public final void addSample(float position, long timeMillis) {
        // The index advances before the write, so it ends on the newest sample. The first sample
        // lands in slot 1, and from the 21st sample on the oldest slot is overwritten.
        this.index = (this.index + 1) % 20;
        VelocitySample sample = this.samples[this.index];
        // Each slot is allocated once and then mutated in place on later passes.
        if (sample == null) {
            sample = new VelocitySample();
            sample.timeMillis = timeMillis;
            sample.value = position;
            this.samples[this.index] = sample;
            return;
        }
        sample.timeMillis = timeMillis;
        sample.value = position;
    }

    public final float calculateVelocity() {
        int index = this.index;
        VelocitySample lastSample = this.samples[index];
        // No sample has been recorded yet.
        if (lastSample == null) {
            return 0.0F;
        }

        int count = 0;
        VelocitySample previousSample = lastSample;
        // Walk back through the ring buffer, stopping at samples older than 100 ms
        // or separated from their neighbour by more than 40 ms.
        do {
            VelocitySample sample = this.samples[index];
            if (sample == null) {
                break;
            }

            float age = lastSample.timeMillis - sample.timeMillis;
            float gap = Math.abs(sample.timeMillis - previousSample.timeMillis);
            // For Lsq2 or differential data, the gap is measured against the next newer kept
            // sample. Otherwise every sample is measured against the newest one, so the gap equals
            // the age.
            previousSample = this.algorithm != VelocityAlgorithm.Lsq2 && !this.differential ? lastSample : sample;
            if (age > 100.0F || gap > 40.0F) {
                break;
            }

            this.positions[count] = sample.value;
            this.ages[count] = -age;

            if (index == 0) {
                // Wraps from slot 0 back to slot 19.
                index = 20;
            }
            index--;
            count++;
        } while (count < 20);

        // Too few samples fall inside the window. For example, a lone sample, or one whose
        // predecessor is 50 ms older (gap over 40), yields 0.
        if (count < this.minPoints) {
            return 0.0F;
        }

        float velocity;
        switch (this.algorithm.ordinal()) {
            case 0:
                float xc = 0.0F;

                try {
                    // A fit that throws IllegalArgumentException leaves the velocity at 0.
                    NodeUpdater.fitPolynomial(this.ages, this.positions, count, this.solution);
                    xc = this.solution[1];
                } catch (IllegalArgumentException ignored) {
                }

                velocity = xc;
                break;
            case 1:
                // Walks from the oldest kept sample toward the newest. Each segment's velocity m
                // is weighted by its magnitude against the velocity implied by the work so far,
                // and the oldest segment's contribution is halved. Segments with equal ages are
                // skipped, so there is no division by zero.
                int n = count - 1;
                float a = this.ages[n];
                float work = 0.0F;

                for (int i = n; i > 0; --i) {
                    int j = i - 1;
                    float b = this.ages[j];
                    if (a != b) {
                        float m;
                        if (this.differential) {
                            m = -this.positions[j];
                        } else {
                            m = this.positions[i] - this.positions[j];
                        }

                        m /= a - b;
                        work += (m - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0F)) * Math.abs(m);
                        if (i == n) {
                            work *= 0.5F;
                        }
                    }

                    a = b;
                }

                // Turns the accumulated work back into a signed velocity. Example: newest at 20 ms
                // with position 20, older at 10 ms with position 10. Ages are 0 and -10, m = (10 -
                // 20) / (-10 - 0) = 1, work is 1 and then halved to 0.5, and the velocity is
                // sqrt(1) = 1 per millisecond.
                velocity = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0F);
                break;
            default:
                Assertions.unreachable();
                return 0.0F;
        }

        // Converts per millisecond to per second, so the example above gives 1000.
        return velocity * 1000.0F;
    }

    public final float calculateClampedVelocity(float maximumVelocity) {
        // The negated comparison rejects NaN as well as zero and negative bounds.
        if (!(maximumVelocity > 0.0F)) {
            Requirements.fail("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }

        float v = this.calculateVelocity();
        // Zero and NaN both return 0. Any other value is clamped into the range from minus max to
        // max; for example, max 800 turns -1200 into -800.
        if (!(v == 0.0F) && !Float.isNaN(v)) {
            if (v > 0.0F) {
                if (v <= maximumVelocity) {
                    return v;
                }

                return maximumVelocity;
            }
            if (v >= -maximumVelocity) {
                return v;
            }

            return -maximumVelocity;

        } else {
            return 0.0F;
        }
    }

    public VelocityTracker() {
        this(false, VelocityAlgorithm.Lsq2);
    }

    public VelocityTracker(boolean differential) {
        this(differential, VelocityAlgorithm.Impulse);
    }
}
