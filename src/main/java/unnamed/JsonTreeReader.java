/*
 * Reads an in-memory JSON tree through the streaming JsonReader2 interface instead of parsing
 * characters. The stack holds pending tree nodes; opening an array or object pushes that
 * container's iterator on top of it, so each begun container sits directly below its iterator
 * until the matching end call pops both. pathNames and pathIndices run parallel to the stack, and
 * the slot at an iterator's position records the last member name or the count of consumed
 * elements, which getPath turns into a path string. Each read method first checks peek, then pops
 * the value and advances the parent's count.
 */
package unnamed;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Iterator;
import java.util.Map;

public final class JsonTreeReader extends JsonReader2 {
    public static final Object CLOSED = new Object();
    public static final UnreadableReader UNREADABLE_READER = new UnreadableReader();
    public int[] pathIndices;
    public String[] pathNames;
    public Object[] stack;
    public int stackSize;

    public JsonTreeReader(JsonElement2 jsonElement) {
        // The superclass is given a reader, but every read override here takes its data from the
        // stack rather than from that reader.
        super(UNREADABLE_READER);
        this.stack = new Object[32];
        this.stackSize = 0;
        this.pathNames = new String[32];
        this.pathIndices = new int[32];
        push(jsonElement);
    }

    @Override
    public final void beginArray() {
        expect(1);
        JsonList jsonArray = (JsonList) peekStack();
        push(jsonArray.elements.iterator());
        // The new iterator's slot starts the element count at 0, which getPath prints as the array
        // index.
        this.pathIndices[this.stackSize - 1] = 0;
    }

    @Override
    public final void beginObject() {
        expect(3);
        JsonObject jsonObject = (JsonObject) peekStack();
        push(jsonObject.entrySet().iterator());
    }

    @Override
    public final void endArray() {
        expect(2);
        // The first pop removes the exhausted iterator and the second removes the array itself, so
        // the parent's slot is back on top for the count increment.
        popStack();
        popStack();
        int i = this.stackSize;
        // At depth 0 there is no parent slot to advance, because the array was the root value.
        if (i > 0) {
            int[] iArr = this.pathIndices;
            int i2 = i - 1;
            iArr[i2] = iArr[i2] + 1;
        }
    }

    @Override
    public final void endObject() {
        expect(4);
        popStack();
        popStack();
        int i = this.stackSize;
        if (i > 0) {
            int[] iArr = this.pathIndices;
            int i2 = i - 1;
            iArr[i2] = iArr[i2] + 1;
        }
    }

    public final void expect(int i) {
        if (peek() != i) {
            // The message names the expected and actual tokens and the current path as getPath
            // builds it.
            ErrorThrower.throwStateWithFourValuesTagged("Expected ", ErrorReporter.typeName(i), " but was ", ErrorReporter.typeName(peek()), " at path ".concat(getPath()));
        }
    }

    @Override
    public String getPath() {
        // Only a begun container, one with its iterator directly above it, adds a segment.
        // Example: a stack of object, iterator, array, iterator, with pathNames[1] "items" and
        // pathIndices[3] 2, gives "$.items[2]".
        StringBuilder sb = new StringBuilder("$");
        int i = 0;
        while (true) {
            int i2 = this.stackSize;
            if (i < i2) {
                Object[] objArr = this.stack;
                Object obj = objArr[i];
                if (obj instanceof JsonList) {
                    i++;
                    if (objArr[i] instanceof Iterator) {
                        sb.append('[');
                        sb.append(this.pathIndices[i]);
                        sb.append(']');
                    }
                } else if (obj instanceof JsonObject) {
                    i++;
                    if (objArr[i] instanceof Iterator) {
                        sb.append('.');
                        String str = this.pathNames[i];
                        if (str != null) {
                            sb.append(str);
                        }
                    }
                }
                i++;
            } else {
                return sb.toString();
            }
        }
    }

    @Override
    public final boolean hasNext() {
        int peek = peek();
        // Only the end of an array or object (peek 2 or 4) gives false; every other result,
        // including 10 for an empty stack, gives true.
        if (peek != 4 && peek != 2) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean nextBoolean() {
        expect(8);
        JsonPrimitive jsonPrimitive = (JsonPrimitive) popStack();
        boolean asBoolean = jsonPrimitive.getAsBoolean();
        int i = this.stackSize;
        if (i > 0) {
            int[] iArr = this.pathIndices;
            int i2 = i - 1;
            iArr[i2] = iArr[i2] + 1;
        }
        return asBoolean;
    }

    @Override
    public final void close() {
        // Replacing the stack with the CLOSED sentinel makes later peek calls log an error and
        // return 0 instead of reading the tree.
        this.stack = new Object[]{CLOSED};
        this.stackSize = 1;
    }

    @Override
    public final void nextNull() {
        expect(9);
        popStack();
        int i = this.stackSize;
        if (i > 0) {
            int[] iArr = this.pathIndices;
            int i2 = i - 1;
            iArr[i2] = iArr[i2] + 1;
        }
    }

    public final Object peekStack() {
        return this.stack[this.stackSize - 1];
    }

    public final Object popStack() {
        Object[] objArr = this.stack;
        int i = this.stackSize - 1;
        this.stackSize = i;
        Object obj = objArr[i];
        // Clearing the vacated slot drops the reference to the popped node and keeps slots above
        // the top null, which getPath depends on when it looks one slot past a container.
        objArr[i] = null;
        return obj;
    }

    public final void push(Object obj) {
        int i = this.stackSize;
        Object[] objArr = this.stack;
        // All three arrays double together when the stack is full, so their indices stay aligned;
        // for example 32 slots grow to 64 and the existing entries are copied.
        if (i == objArr.length) {
            int i2 = i * 2;
            Object[] objArr2 = new Object[i2];
            int[] iArr = new int[i2];
            String[] strArr = new String[i2];
            System.arraycopy(objArr, 0, objArr2, 0, i);
            System.arraycopy(this.pathIndices, 0, iArr, 0, this.stackSize);
            System.arraycopy(this.pathNames, 0, strArr, 0, this.stackSize);
            this.stack = objArr2;
            this.pathIndices = iArr;
            this.pathNames = strArr;
        }
        Object[] objArr3 = this.stack;
        int i3 = this.stackSize;
        this.stackSize = i3 + 1;
        objArr3[i3] = obj;
    }

    @Override // java.lang.Object
    public final String toString() {
        return JsonTreeReader.class.getSimpleName();
    }

    @Override
    public final double nextDouble() {
        double parseDouble;
        int peek = peek();
        // Strings are accepted as well as numbers and parsed with Double.parseDouble, so a string
        // "1.5" reads as 1.5.
        if (peek != 7 && peek != 6) {
            ErrorThrower.throwStateWithFourValuesTagged("Expected ", ErrorReporter.typeName(7), " but was ", ErrorReporter.typeName(peek), " at path ".concat(getPath()));
            return 0.0;
        }
        Object peekStack = peekStack();
        JsonPrimitive jsonPrimitive = (JsonPrimitive) peekStack;
        if (jsonPrimitive.isNumber()) {
            parseDouble = ((JsonPrimitive) peekStack).getAsNumber().doubleValue();
        } else {
            parseDouble = Double.parseDouble(((JsonPrimitive) peekStack).getAsString());
        }
        // The value is popped only after this check, so a rejected NaN or infinity is left on the
        // stack.
        if (!lenient && (Double.isNaN(parseDouble) || Double.isInfinite(parseDouble))) {
            throw new NumberFormatException("JSON forbids NaN and infinities: " + parseDouble);
        }
        popStack();
        int i = this.stackSize;
        if (i > 0) {
            int[] iArr = this.pathIndices;
            int i2 = i - 1;
            iArr[i2] = iArr[i2] + 1;
        }
        return parseDouble;
    }

    @Override
    public final int nextInt() {
        int i;
        int peek = peek();
        if (peek != 7 && peek != 6) {
            ErrorThrower.throwStateWithFourValuesTagged("Expected ", ErrorReporter.typeName(7), " but was ", ErrorReporter.typeName(peek), " at path ".concat(getPath()));
            return 0;
        }
        JsonPrimitive jsonPrimitive = (JsonPrimitive) peekStack();
        // Conversion, including from a numeric string, is left to JsonPrimitive.getAsInt, and the
        // value is popped only after it succeeds.
        i = jsonPrimitive.getAsInt();
        popStack();
        int i2 = this.stackSize;
        if (i2 > 0) {
            int[] iArr = this.pathIndices;
            int i3 = i2 - 1;
            iArr[i3] = iArr[i3] + 1;
        }
        return i;
    }

    @Override
    public final long nextLong() {
        long j;
        int peek = peek();
        if (peek != 7 && peek != 6) {
            ErrorThrower.throwStateWithFourValuesTagged("Expected ", ErrorReporter.typeName(7), " but was ", ErrorReporter.typeName(peek), " at path ".concat(getPath()));
            return 0L;
        }
        Object peekStack = peekStack();
        JsonPrimitive jsonPrimitive = (JsonPrimitive) peekStack;
        // As in nextInt, the value stays on the stack if getAsLong throws.
        j = jsonPrimitive.getAsLong();
        popStack();
        int i = this.stackSize;
        if (i > 0) {
            int[] iArr = this.pathIndices;
            int i2 = i - 1;
            iArr[i2] = iArr[i2] + 1;
        }
        return j;
    }

    @Override
    public final String nextName() {
        expect(5);
        // The entry iterator advances here rather than in peek, so repeated peeks on an object
        // keep reporting a pending name.
        Map.Entry entry = (Map.Entry) ((Iterator) peekStack()).next();
        String str = (String) entry.getKey();
        // The name goes into the iterator's slot and the value is pushed above it, so the next
        // read consumes the value and then increments that slot's count.
        this.pathNames[this.stackSize - 1] = str;
        push(entry.getValue());
        return str;
    }

    @Override
    public final String nextString() {
        String asString;
        int peek = peek();
        // Numbers are accepted too and come back in their string form from getAsString.
        if (peek != 6 && peek != 7) {
            ErrorThrower.throwStateWithFourValuesTagged("Expected ", ErrorReporter.typeName(6), " but was ", ErrorReporter.typeName(peek), " at path ".concat(getPath()));
            return null;
        }
        JsonPrimitive jsonPrimitive = (JsonPrimitive) popStack();
        asString = jsonPrimitive.getAsString();
        int i = this.stackSize;
        if (i > 0) {
            int[] iArr = this.pathIndices;
            int i2 = i - 1;
            iArr[i2] = iArr[i2] + 1;
        }
        return asString;
    }

    @Override
    public final int peek() {
        if (this.stackSize == 0) {
            return 10;
        }
        Object peekStack = peekStack();
        if (peekStack instanceof Iterator) {
            // The node under an iterator is its container, which tells object members apart from
            // array elements.
            boolean z = this.stack[this.stackSize - 2] instanceof JsonObject;
            Iterator it = (Iterator) peekStack;
            if (it.hasNext()) {
                if (!z) {
                    // For arrays peek itself moves the next element onto the stack and classifies
                    // it, so peek has a side effect and the following read finds that element on
                    // top.
                    push(it.next());
                    return peek();
                }
                return 5;
            } else if (z) {
                return 4;
            } else {
                return 2;
            }
        } else if (peekStack instanceof JsonObject) {
            return 3;
        } else {
            if (peekStack instanceof JsonList) {
                return 1;
            }
            if (peekStack instanceof JsonPrimitive) {
                JsonPrimitive obj = (JsonPrimitive) peekStack;
                if (obj.isString()) {
                    return 6;
                }
                if (obj.isBoolean()) {
                    return 8;
                }
                if (obj.isNumber()) {
                    return 7;
                }
                throw new AssertionError();
            } else if (peekStack instanceof JsonNull) {
                return 9;
            } else {
                if (peekStack == CLOSED) {
                    CoroutineErrors.logError("JsonReader is closed");
                    return 0;
                }
                throw new AssertionError();
            }
        }
    }

    @Override
    public final void skipValue() {
        int peek = peek();
        // For a pending name only the name is consumed and its value stays on the stack; the
        // iterator's name slot, now at stackSize-2, is set to "null".
        if (peek == 5) {
            nextName();
            this.pathNames[this.stackSize - 2] = "null";
        } else {
            // Otherwise the top item is popped whole, so a container that has not been begun is
            // skipped with all its contents in one step.
            popStack();
            int i = this.stackSize;
            if (i > 0) {
                this.pathNames[i - 1] = "null";
            }
        }
        int i2 = this.stackSize;
        if (i2 > 0) {
            int[] iArr = this.pathIndices;
            int i3 = i2 - 1;
            iArr[i3] = iArr[i3] + 1;
        }
    }
}
