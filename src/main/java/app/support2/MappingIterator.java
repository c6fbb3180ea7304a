/*
 * Iterator whose constructor fixes its mode. The ArrayIterator form keeps a stack of parent
 * iterators: it yields each item before its children (pre-order), descends when
 * Transforms.CHILDREN returns a non-empty iterator, and climbs back when a level runs out. The
 * MappedIterable form pulls from the source and applies the stored transform. hasNext only asks
 * the current iterator, and remove always throws.
 */
package app.support2;

import app.collections.CollectionsKt;
import app.collections.MutableCollections;
import functions.Function1;
import iterators.ArrayIterator;
import markers.Cursor;
import sequences.IterableSource;
import sequences.MappedIterable;

import java.util.ArrayList;
import java.util.Iterator;

// Mode 0 walks nested iterators depth-first; mode 1 maps each element of a sequence.
public final class MappingIterator implements Iterator, Cursor {
   /**
    * In the tree mode this changes on every descent and climb; in the mapping mode it stays the
    * source iterator.
    */
   public Iterator current;
   public final int mode;
   /**
    * In the tree mode this is the ArrayList stack of parent iterators; in the mapping mode it is
    * the MappedIterable that supplies the transform.
    */
   public final Object state;

   public MappingIterator(ArrayIterator iterator) {
      this.mode = 0;
      this.state = new ArrayList();
      this.current = iterator;
   }

   public MappingIterator(MappedIterable iterable) {
      this.mode = 1;
      this.state = iterable;
      this.current = ((IterableSource)iterable.source).iterator();
   }

   @Override
   public final boolean hasNext() {
      int mode = this.mode;
      Iterator current = this.current;
      switch(mode) {
      case 0:
         return current.hasNext();
      default:
         return current.hasNext();
      }
   }

   @Override
   public final Object next() {
      int mode = this.mode;
      Object state = this.state;
      Iterator current = this.current;
      switch(mode) {
      case 0:
         Object item = current.next();
         Iterator children = (Iterator)Transforms.CHILDREN.invoke(item);
         ArrayList stack = (ArrayList)state;
         // Example: if A's children are [B, C], the parent iterator is pushed and the next calls
         // return B, then C, before iteration returns to A's siblings.
         if(children != null && children.hasNext()) {
            stack.add(current);
            this.current = children;
         } else {
            // climb back up until a parent iterator still has elements
            while(!this.current.hasNext() && !stack.isEmpty()) {
               // The loop can pop several levels in one call. When it ends, current either has
               // elements or the stack is empty, which is what keeps hasNext correct.
               this.current = (Iterator)CollectionsKt.last(stack);
               MutableCollections.removeLast(stack);
            }
         }

         return item;
      default:
         return ((Function1)((MappedIterable)state).transform).invoke(current.next());
      }
   }

   @Override
   public final void remove() {
      int mode = this.mode;
      switch(mode) {
      case 0:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
         throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
