package unnamed;

import java.util.AbstractList;

/** The group values of a match, group 0 first; a group that matched nothing gives "". */
public final class MatchGroupList extends AbstractList<String> {
    public final PatternMatch match;

    public MatchGroupList(PatternMatch match) {
        this.match = match;
    }

    @Override
    public final int size() {
        return this.match.matcher.groupCount() + 1;
    }

    @Override
    public final String get(int index) {
        String group = this.match.matcher.group(index);
        return group != null ? group : "";
    }
}
