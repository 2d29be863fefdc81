/*
 * Defers building a kotlinx.serialization descriptor until one of its members is first read, then
 * forwards every SerialDescriptor call to the built descriptor. The constructor wraps the factory
 * in a Kotlin lazy with the default synchronized mode, so the factory runs once and all later
 * calls reuse its result. Descriptors that refer to one another can thus be constructed before
 * their targets exist.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

/**
 * A serial descriptor that asks its factory for the real descriptor on first use and answers
 * every call from it (ClosureFactory 2: the JSON element kinds, which refer to each other).
 */
public final class DeferredDescriptor implements SerialDescriptor {
    public final Lazy original;

    public DeferredDescriptor(Function0 factory) {
        this.original = LazyKt.lazy(factory);
    }

    /**
     * Every override goes through here, so whichever is called first runs the factory; if the
     * factory throws, the lazy stays unset and tries again on the next call, and a factory
     * returning a non-descriptor fails this cast at first use.
     */
    private SerialDescriptor getOriginal() {
        return (SerialDescriptor) this.original.getValue();
    }

    @Override
    public String getSerialName() {
        return getOriginal().getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return getOriginal().getKind();
    }

    @Override
    public boolean isNullable() {
        return getOriginal().isNullable();
    }

    @Override
    public boolean isInline() {
        return getOriginal().isInline();
    }

    @Override
    public int getElementsCount() {
        return getOriginal().getElementsCount();
    }

    @Override
    public List<Annotation> getAnnotations() {
        return getOriginal().getAnnotations();
    }

    @Override
    public String getElementName(int index) {
        return getOriginal().getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return getOriginal().getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return getOriginal().getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return getOriginal().getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return getOriginal().isElementOptional(index);
    }
}
