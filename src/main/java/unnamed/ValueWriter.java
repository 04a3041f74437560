package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

/**
 * Writes an object's fields (the Firebase encoders' object context, each field named by a
 * FieldDescriptor). Each write returns a writer, so calls can be chained.
 */
public interface ValueWriter {
    ValueWriter writeLong(FieldDescriptor writer, long value) throws IOException;

    ValueWriter writeValue(FieldDescriptor writer, Object value) throws IOException;
}
