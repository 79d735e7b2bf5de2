/*
 * Wraps a java.util.regex Matcher and the searched input as one match result. The value, range and
 * groups are read from the live matcher on demand, and the list of group values is built once and
 * cached. next starts a fresh matcher on the same pattern and input to find the following match,
 * leaving this result's matcher as it is.
 */
package o;

import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

final class MatcherMatchResult implements MatchResultBase {
    private final MatchNamedGroups groups;
    private final CharSequence input;
    private List<String> groupValues;
    private final Matcher matcher;

    public MatcherMatchResult(Matcher matcher2, CharSequence input2) {
        Preconditions.checkNotNullParameter(matcher2, "");
        Preconditions.checkNotNullParameter(input2, "");
        this.matcher = matcher2;
        this.input = input2;
        // The group collection keeps a back-reference to this result, so it reads the current
        // matcher state on each access.
        this.groups = (MatchNamedGroups) new MatchGroupCollectionImpl(this);
    }

    public static final MatchResult matchResultOf(MatcherMatchResult matcherMatchResult) {
        return matcherMatchResult.getMatchResult();
    }

    private final MatchResult getMatchResult() {
        // A Matcher is itself a MatchResult, so the live matcher is returned and no snapshot is
        // taken.
        return this.matcher;
    }

    @Override // o.MatchResultBase
    public IntRange getRange() {
        return RegexUtils.rangeOf(getMatchResult());
    }

    @Override // o.MatchResultBase
    public String getValue() {
        String group = getMatchResult().group();
        Preconditions.checkNotNullExpressionValue(group, "");
        return group;
    }

    @Override // o.MatchResultBase
    public MatchNamedGroups getGroups() {
        return this.groups;
    }

    @Override // o.MatchResultBase
    public List<String> getGroupValues() {
        // Built on the first call and reused for every later call.
        if (this.groupValues == null) {
            this.groupValues = (List) new AbstractStringList() {
                @Override // o.AbstractStringList
                public final boolean contains(Object element) {
                    // Non-string elements are reported absent without a search; indexOf and
                    // lastIndexOf return -1 for them in the same way.
                    if (!(element instanceof String)) {
                        return false;
                    }
                    return containsString((String) element);
                }

                @Override // o.AbstractStringList
                public Object get(int index) {
                    return getGroup(index);
                }

                @Override // o.AbstractStringList
                public final int indexOf(Object element) {
                    if (!(element instanceof String)) {
                        return -1;
                    }
                    return indexOfString((String) element);
                }

                @Override // o.AbstractStringList
                public final int lastIndexOf(Object element) {
                    if (!(element instanceof String)) {
                        return -1;
                    }
                    return lastIndexOfString((String) element);
                }

                @Override // o.AbstractStringList
                public int getSize() {
                    // Group 0 plus groupCount groups, so for the pattern (a)(b)? the size is 3.
                    return MatcherMatchResult.matchResultOf(MatcherMatchResult.this).groupCount() + 1;
                }

                // Unmatched groups are reported as empty strings
                public String getGroup(int index) {
                    String group = MatcherMatchResult.matchResultOf(MatcherMatchResult.this).group(index);
                    return group == null ? "" : group;
                }

                public boolean containsString(String str) {
                    return super.contains(str);
                }

                public int indexOfString(String str) {
                    return super.indexOf(str);
                }

                public int lastIndexOfString(String str) {
                    return super.lastIndexOf(str);
                }
            };
        }
        List<String> list = this.groupValues;
        Preconditions.checkNotNull(list);
        return list;
    }

    @Override // o.MatchResultBase
    public MatchResultBase next() {
        MatchResultBase nextMatch;
        // An empty match advances by one character so the search makes progress
        int end = getMatchResult().end() + (getMatchResult().end() == getMatchResult().start() ? 1 : 0);
        // Past the end of the input there is nothing left to search, so the result is null; an end
        // equal to the length still searches, which allows a final empty match.
        if (end > this.input.length()) {
            nextMatch = null;
        } else {
            // A new matcher is used so that this result's own matcher keeps its state.
            Matcher matcher2 = this.matcher.pattern().matcher(this.input);
            Preconditions.checkNotNullExpressionValue(matcher2, "");
            nextMatch = RegexUtils.findNext(matcher2, end, this.input);
        }
        return nextMatch;
    }
}
