/*
 * Deferred zero-argument call that captures a receiver and four untyped arguments, then casts them
 * in invoke according to kind. Kind 0 pushes new parameters into a popup container view. Every
 * other kind maps a type descriptor with a configuration derived twice from the one supplied.
 * Arguments of the wrong type fail with ClassCastException only when invoke runs.
 */
package app.popup;

import app.function.Function0;
import core.Unit;
import descriptors.ClassifierDescriptor;
import descriptors.TypeDescriptor;
import internal.ComposableLambdaBase;
import mappers.MapperHolder;
import mapping.TypeMappingConfig;
import resolve.TypeArgumentSource;
import types.KotlinType;
import types.TypeMapper;
import types.TypeSource;
import unit.LayoutDirection;

public final class DeferredInvocation extends ComposableLambdaBase implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public DeferredInvocation(Object receiver, Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    @Override // app.function.Function0
    public final Object invoke() {
        int currentKind = this.kind;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object receiver = this.receiver;
        switch (currentKind) {
            case 0:
                PopupContainerView view = (PopupContainerView) receiver;
                // The arguments must be, in order, the dismiss callback, the popup properties, a
                // string and the layout direction.
                view.updateParameters((Function0) arg1, (PopupProperties) arg2, (String) arg3, (LayoutDirection) arg4);
                return Unit.INSTANCE;
            default:
                MapperHolder holder = (MapperHolder) receiver;
                TypeDescriptor typeDescriptor = (TypeDescriptor) arg1;
                TypeMappingConfig typeMappingConfig = (TypeMappingConfig) arg2;
                TypeSource typeSource = (TypeSource) arg3;
                ClassifierDescriptor annotation = typeSource.classifier();

                // A type source with no classifier gives a null default type, and it is passed on
                // as null.
                KotlinType defaultType = annotation != null ? annotation.defaultType() : null;
                TypeArgumentSource argumentSource = (TypeArgumentSource) arg4;
                TypeMapper mapper = (TypeMapper) holder.mapper;
                // The configuration is copied twice: first with the classifier's default type,
                // then with the argument source's resolved value. The trailing numbers are passed
                // to copy as they stand.
                TypeMappingConfig baseConfig = TypeMappingConfig.copy(typeMappingConfig, null, false, null, defaultType, 31);
                return mapper.map(typeDescriptor, TypeMappingConfig.copy(baseConfig, null, argumentSource.resolve(), null, null, 59));
        }
    }
}
