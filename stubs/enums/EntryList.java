package enums;

import java.util.AbstractList;

import kotlin.enums.EnumEntries;

/** The recovered code's name for kotlin.enums.EnumEntries: a list view handing on to it. */
public final class EntryList<E extends Enum<E>> extends AbstractList<E> {
    public final EnumEntries<E> entries;

    public EntryList(EnumEntries<E> entries) {
        this.entries = entries;
    }

    @Override
    public E get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }
}
