/*
 * Writes objects as JSON through android.util.JsonWriter for the Firebase encoders API, choosing a
 * form per value type. Named fields arrive through writeValue or writeLong, which write the name
 * and then the value, writeValue by way of writeNamedValue. writeObject dispatches on the runtime
 * type, recursing into arrays, collections and map values, and hands other objects to a per-class
 * serializer, a per-class adapter, an enum name or the reflective fallback serializer. The class
 * maps, the fallback and the null policy are fixed at construction, and finish must run to flush
 * the output.
 */
package unnamed;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonEventWriter implements ValueWriter, JsonValueWriter {
   /**
    * Set to true by the only constructor, so for writers built here ensureAttached never reaches
    * its error branch.
    */
   public final boolean rootContext;
   /**
    * When true, writeNamedValue drops a null field together with its name; when false the field is
    * written as an explicit JSON null.
    */
   public final boolean skipNulls;
   /**
    * Keyed by exact runtime class; a match wraps what the serializer writes in a JSON object.
    */
   public final Map serializersByClass;
   /**
    * Keyed by exact runtime class and consulted only when no serializer matches; the adapter
    * writes the value with no surrounding object.
    */
   public final Map adaptersByClass;
   /**
    * Last resort for objects that are no Number, array, Collection, Map or Enum and match neither
    * map; its output is wrapped in a JSON object.
    */
   public final LifecycleMarker reflectiveSerializer;
   public final JsonWriter writer;

   /**
    * The JsonWriter wraps out directly; buffered text reaches out reliably only once finish
    * flushes it.
    */
   public JsonEventWriter(BufferedWriter out, HashMap serializersByClass, HashMap adaptersByClass, LifecycleMarker reflectiveSerializer, boolean skipNulls) {
      this.rootContext = true;
      this.writer = new JsonWriter(out);
      this.serializersByClass = serializersByClass;
      this.adaptersByClass = adaptersByClass;
      this.reflectiveSerializer = reflectiveSerializer;
      this.skipNulls = skipNulls;
   }

   @Override
   public final ValueWriter writeValue(FieldDescriptor field, Object value) throws IOException {
      // Goes through writeNamedValue, so the skipNulls rule applies to fields written this way.
      String name = field.getName();
      this.writeNamedValue(value, name);
      return this;
   }

   @Override
   public final JsonValueWriter writeString(String value) throws IOException {
      this.ensureAttached();
      this.writer.value(value);
      return this;
   }

   @Override
   public final JsonValueWriter writeBoolean(boolean value) throws IOException {
      this.ensureAttached();
      this.writer.value(value);
      return this;
   }

   /**
    * Writes the name and the primitive directly, bypassing writeNamedValue, so the value is never
    * null and skipNulls has no effect.
    */
   @Override
   public final ValueWriter writeLong(FieldDescriptor field, long value) throws IOException {
      String name = field.getName();
      this.ensureAttached();
      JsonWriter writer = this.writer;
      writer.name(name);
      this.ensureAttached();
      writer.value(value);
      return this;
   }

   /**
    * Writes one value at the current position, an array slot or after a name; the order of checks
    * matters, e.g. an Integer is caught as a Number before any registered serializer is looked up.
    */
   public final JsonEventWriter writeObject(Object value) throws IOException {
      JsonWriter writer = this.writer;
      if (value == null) {
         writer.nullValue();
      } else if (value instanceof Number) {
         Number number = (Number)value;
         writer.value(number);
      } else {
         String text;
         if (value.getClass().isArray()) {
            // byte arrays are written as a Base64 string, other arrays element by element
            if (value instanceof byte[]) {
               byte[] bytes = (byte[])value;
               this.ensureAttached();
               // Flag 2 is Base64.NO_WRAP, so the string has no line breaks; e.g. bytes {1, 2, 3}
               // become "AQID".
               writer.value(Base64.encodeToString(bytes, 2));
               return this;
            }

            writer.beginArray();
            int index = 0;
            int longIndex = 0;
            int length;
            if (value instanceof int[]) {
               int[] ints = (int[])value;
               length = ints.length;

               while(index < length) {
                  // Ints are widened to long so JsonWriter writes them as integers, e.g. {1, 2}
                  // becomes [1,2].
                  writer.value((long)ints[index]);
                  ++index;
               }
            } else if (value instanceof long[]) {
               long[] longs = (long[])value;
               length = longs.length;

               while(longIndex < length) {
                  long element = longs[longIndex];
                  this.ensureAttached();
                  writer.value(element);
                  ++longIndex;
               }
            } else if (value instanceof double[]) {
               double[] doubles = (double[])value;
               length = doubles.length;

               while(index < length) {
                  writer.value(doubles[index]);
                  ++index;
               }
            } else if (value instanceof boolean[]) {
               boolean[] booleans = (boolean[])value;
               length = booleans.length;

               while(index < length) {
                  writer.value(booleans[index]);
                  ++index;
               }
            } else if (value instanceof Number[]) {
               Number[] numbers = (Number[])value;
               length = numbers.length;

               while(index < length) {
                  Number number = numbers[index];
                  // Each element goes through writeObject, so a null slot becomes JSON null.
                  this.writeObject((Object)number);
                  ++index;
               }
            } else {
               Object[] objects = (Object[])value;
               length = objects.length;

               while(index < length) {
                  Object element = objects[index];
                  // Reference arrays recurse per element, so nested arrays, maps and other objects
                  // are written in full.
                  this.writeObject(element);
                  ++index;
               }
            }

            writer.endArray();
            return this;
         }

         // Collections become JSON arrays in iteration order.
         if (value instanceof Collection) {
            Collection collection = (Collection)value;
            writer.beginArray();
            Iterator elements = collection.iterator();

            while(elements.hasNext()) {
               this.writeObject(elements.next());
            }

            writer.endArray();
         } else if (value instanceof Map) {
            Map map = (Map)value;
            writer.beginObject();
            Iterator entries = map.entrySet().iterator();

            while(entries.hasNext()) {
               Map.Entry entry = (Map.Entry)entries.next();
               Object key = entry.getKey();

               // Map keys become JSON names, so only String keys are accepted. Any other key type
               // ends the write with EncodingException wrapping the cast failure.
               try {
                  text = (String)key;
                  this.writeNamedValue(entry.getValue(), text);
               } catch (ClassCastException e) {
                  text = String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass());
                  throw new EncodingException(text, e);
               }
            }

            writer.endObject();
         } else {
            // Lookup is by exact class, so a subclass of a registered type falls through to the
            // later checks.
            LifecycleMarker serializer = (LifecycleMarker)this.serializersByClass.get(value.getClass());
            if (serializer != null) {
               writer.beginObject();
               serializer.encode(value, this);
               writer.endObject();
            } else {
               TypeAdapter adapter = (TypeAdapter)this.adaptersByClass.get(value.getClass());
               if (adapter != null) {
                  adapter.encode(value, this);
               } else if (value instanceof Enum) {
                  text = ((Enum)value).name();
                  this.ensureAttached();
                  writer.value(text);
               } else {
                  writer.beginObject();
                  this.reflectiveSerializer.encode(value, this);
                  writer.endObject();
               }
            }
         }
      }

      return this;
   }

   /**
    * With skipNulls true a null value writes nothing, not even the name; with it false the name is
    * followed by null, e.g. "note": null. Non-null values go to writeObject in both modes.
    */
   public final JsonEventWriter writeNamedValue(Object value, String name) throws IOException {
      JsonWriter writer;
      if (this.skipNulls) {
         // null values are left out entirely
         if (value == null) {
            return this;
         }

         this.ensureAttached();
         writer = this.writer;
         writer.name(name);
         this.writeObject(value);
      } else {
         this.ensureAttached();
         writer = this.writer;
         writer.name(name);
         if (value == null) {
            writer.nullValue();
         } else {
            this.writeObject(value);
         }
      }

      return this;
   }

   /** Ends the writing: what was written goes out (a writer built here has no nested context to close). */
   public final void finish() throws IOException {
      this.writer.flush();
   }

   /**
    * Runs before each name or scalar write; with rootContext always true here, the Logger.error
    * branch is not reached by writers from this constructor.
    */
   public final void ensureAttached() {
      if (!this.rootContext) {
         Logger.error("Parent context used since this context was created. Cannot use this context anymore.");
      }
   }
}
