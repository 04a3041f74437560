/*
 * Builds a MapResult from a SourceMap's int-keyed entries: each FloatKeyPair value becomes a
 * MapEntry whose key is passed through pair.first, stored under the same int key. Alongside, it
 * builds a key list of every existing key plus key 0 and source.currentKey when the map lacks
 * them, sorts it, and returns both with currentKey and MapDefaults.DEFAULT.
 */
package unnamed;

import java.util.Arrays;

public final class MapCopier implements MapTransform {
   public final SourceMap source;

   public MapCopier(SourceMap source) {
        this.source = source;
   }

   @Override
   public final MapResult transform(ResultPair pair) {
      SourceMap source;
      source = this.source;
      bq3 entries = (bq3)source.entries;
      // e + 2 leaves room for the two keys that may be added below.
      aq3 keys = new aq3(entries.e + 2);
      bq3 mapped = new bq3(entries.e);
      int[] entryKeys = entries.b;
      Object[] entryValues = entries.c;
      long[] metadata = entries.a;
      int lastGroup = metadata.length - 2;
      if(lastGroup >= 0) {
         int group = 0;

         while(true) {
            long slots = metadata[group];
            // The mask test skips a group of eight metadata bytes with no occupied slot; inside a
            // group, a byte below 128 marks an occupied slot at index group*8 + slot.
            if((~slots << 7 & slots & -9187201950435737472L) != -9187201950435737472L) {
               // Groups before lastGroup scan 8 slots; lastGroup scans 7, e.g. group 2 with
               // lastGroup 2 gives 8 - 1, and a count below 8 ends the scan.
               int slotCount = 8 - (~(group - lastGroup) >>> 31);

               for(int slot = 0; slot < slotCount; ++slot) {
                  if((slots & 255L) < 128L) {
                     int index = (group << 3) + slot;
                     int key = entryKeys[index];
                     FloatKeyPair entry = (FloatKeyPair)entryValues[index];
                     keys.a(key);
                     mapped.i(key, new MapEntry((KeyMapper)pair.first.invoke(entry.key), entry.value));
                  }

                  // Shifting brings the next slot's byte into the low eight bits.
                  slots >>= 8;
               }

               if(slotCount != 8) {
                  break;
               }
            }

            if(group == lastGroup) {
               break;
            }

            ++group;
         }
      }

      // Insert key 0 at the front when it is missing
      if(!entries.b(0)) {
         int size = keys.b;
         if(size < 0) {
            throw new IndexOutOfBoundsException("Index 0 must be in 0.." + keys.b);
         }

         keys.b(size + 1);
         int[] content = keys.a;
         int grownSize = keys.b;
         if(grownSize != 0) {
            tq.h0(1, 0, grownSize, content, content);
         }

         // Key 0 is written at index 0 and keys.b, the count read above, is raised by one.
         content[0] = 0;
         ++keys.b;
      }

      // For example, keys 5 and 2 with a missing currentKey 3 end up sorted as 0, 2, 3, 5.
      if(!entries.b(source.currentKey)) {
         keys.a(source.currentKey);
      }

      int count = keys.b;
      if(count != 0) {
         Arrays.sort(keys.a, 0, count);
      }

      return new MapResult(keys, mapped, source.currentKey, MapDefaults.DEFAULT);
   }
}
