package app;

import java.util.ArrayList;
import java.util.List;

/**
 * MembershipReferencesActivity's references (no file held the type), written from its calls: the
 * references it posts with the membership id, and the rewards (RewardOffer, which carries the
 * membership id, reference and reward id) it sends one by one first.
 */
public class ReferenceStore {
    private final List<String> references = new ArrayList<>();
    private final List<RewardOffer> rewards = new ArrayList<>();

    public List<String> valueOf() {
        return references;
    }

    public List<RewardOffer> values() {
        return rewards;
    }

    public boolean isEmpty() {
        return references.isEmpty() && rewards.isEmpty();
    }
}
