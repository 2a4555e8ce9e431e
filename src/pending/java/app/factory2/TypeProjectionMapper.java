/*
 * Maps one value per call, with the kind set at construction choosing the rule: kind 0 tells
 * whether an expression is non-nullable, and any other kind turns a type projection into an
 * invariant one through the owner's type system.
 */
package app.factory2;

import app.function.Action;

import expressions.Expression;

import types.TypeProjection;
import types.Variance;

public final class TypeProjectionMapper implements Action {

    public final int kind;

    public final TypeContext owner;

    public TypeProjectionMapper(TypeContext typeContext, int i) {
        this.kind = i;
        this.owner = typeContext;
    }

    @Override
    public final Object invoke(Object obj) {
        TypeProjection typeProjection;
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(!((Expression) obj).isNullable());
            default:
                typeProjection = (TypeProjection) obj;
                TypeContext owner = this.owner;
                // A null projection is returned as null, and when the type system is flexible the
                // projection is returned unchanged.
                if (typeProjection != null) {
                    if (!owner.typeSystem.isFlexible()) {
                        typeProjection = (TypeProjection) owner.getTypeSystem().project(typeProjection, Variance.INVARIANT);
                    }
                } else {
                    owner.getClass();
                }
                return typeProjection;
        }
    }
}
