package app.collections;

import java.util.Iterator;

/**
 * kind fixes the behaviour for life. With 0, each element goes to Y7.x_2 together with its running
 * position. With 1, the first b elements of the wrapped source are skipped.
 */
public final class SequenceIterator implements Iterator, m8.a_2 {
    public final int kind;
    public final Iterator iterator;
    public int index;

    public SequenceIterator(Iterator iterator) {
        this.kind = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iterator, "iterator");
        this.iterator = iterator;
    }

    public SequenceIterator(s8.b_2 dropSequence) {
        this.kind = 1;
        this.iterator = dropSequence.a.iterator();
        this.index = dropSequence.b;
    }

    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasNext();
            default:
                // The skip is lazy and runs on the first hasNext or next. index counts down, so
                // later calls skip nothing. If the source runs out early, the loop stops and this
                // returns false.
                while (this.index > 0) {
                    Iterator it = this.iterator;
                    if (!it.hasNext()) {
                        break;
                    }
                    it.next();
                    this.index--;
                }
                return this.iterator.hasNext();
        }
    }

    public final Object next() {
        switch (this.kind) {
            case 0:
                int i = this.index;
                this.index = i + 1;
                // index goes negative only after the int counter wraps past Integer.MAX_VALUE
                // elements. That path goes to Y7.m_2.m() and yields no element.
                if (i < 0) {
                    Y7.m_2.m();
                    throw null;
                }
                Object next = this.iterator.next();
                return new Y7.x_2(i, next);
            default:
                while (true) {
                    int i2 = this.index;
                    Iterator it = this.iterator;
                    if (i2 <= 0 || !it.hasNext()) {
                        break;
                    }
                    it.next();
                    this.index--;
                }
                return this.iterator.next();
        }
    }

    /**
     * Both kinds are read-only, so removal always throws.
     */
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
