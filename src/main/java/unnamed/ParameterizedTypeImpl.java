/*
 * An immutable ParameterizedType built from an owner type, a raw type and type arguments. The
 * constructor validates the arguments and copies the array, and the getter hands out another copy,
 * so the stored array can't be changed from outside. Equality is checked through
 * CommonUtils4.typesEqual against any ParameterizedType. The hash XORs the arguments, the raw type
 * and the owner.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType {
    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Type type2, Type... typeArr) {
        // A nested raw type needs an owner type, a top-level one must not have one.
        if ((type2 instanceof Class) && (type == null) != (((Class) type2).getEnclosingClass() == null)) {
            // ErrorHelper.throwIllegalArgument raises the error for a mismatched owner.
            ErrorHelper.throwIllegalArgument();
            throw null;
        }
        // Every argument must be non-null and non-primitive; a null argument fails with the
        // message "typeArgument == null".
        for (Type type3 : typeArr) {
            Objects.requireNonNull(type3, "typeArgument == null");
            CommonUtils4.checkNotPrimitive(type3);
        }
        this.ownerType = type;
        this.rawType = type2;
        // The caller's array is cloned, so later writes to it don't change this type.
        this.typeArguments = (Type[]) typeArr.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        // A fresh copy is returned, so callers can't change the stored arguments.
        return (Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }

    public final boolean equals(Object obj) {
        // Any ParameterizedType implementation can compare equal, not only this class.
        return (obj instanceof ParameterizedType) && CommonUtils4.typesEqual(this, (ParameterizedType) obj);
    }

    public final int hashCode() {
        int iHashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        // A null owner contributes 0 to the XOR.
        return iHashCode ^ (type != null ? type.hashCode() : 0);
    }

    public final String toString() {
        Type[] typeArr = this.typeArguments;
        if (typeArr.length == 0) {
            // With no arguments, only the raw type's name is printed.
            return CommonUtils4.typeName(this.rawType);
        }
        // The capacity allows 30 characters per type; two arguments reserve (2+1) × 30 = 90.
        StringBuilder sb = new StringBuilder((typeArr.length + 1) * 30);
        sb.append(CommonUtils4.typeName(this.rawType));
        sb.append("<");
        sb.append(CommonUtils4.typeName(this.typeArguments[0]));
        // The first argument is written before the loop, so separators go only between arguments,
        // giving forms like Raw<A, B>.
        for (int i = 1; i < this.typeArguments.length; i++) {
            sb.append(", ");
            sb.append(CommonUtils4.typeName(this.typeArguments[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
