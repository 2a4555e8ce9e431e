/*
 * Supplies thirty shared no-argument function instances, FACTORY_0 through FACTORY_29, that differ
 * only in kind; invoking one returns the default picked by that kind. Depending on kind, the
 * result is null, Unit, a boolean, a boxed float, a shared static object, or an object newly built
 * on every call, so callers of a constructing kind never share its result. Instances hold no state
 * besides kind, so one static instance per kind can serve all callers.
 */
package app.ui2;

import app.lazy.c0_2;

import app.actions.f0_2;

import app.function.Function0;

import ik.Lambda;

import app.ui.core.c1_2;

import app.ui.core.p1_2;

import app.stream.d0_2;

import o0.j1_2;

import o0.j3_2;

import o0.o1_2;

import o0.r_2;

import u0.i3_2;

import vj.Unit;

import app.ui.tasks.a2_2;

import app.ui.tasks.n0_2;

public final class DefaultFactory
        extends Lambda
        implements Function0 {
            
    /**
     * Chooses the branch taken by invoke and stays fixed for the instance's life.
     */
    public final int kind;
    /**
     * Created in its own initializer, which runs before the static block below because it comes
     * first in the class.
     */
    public static final DefaultFactory FACTORY_0 = new DefaultFactory(0);
    public static final DefaultFactory FACTORY_1;
    public static final DefaultFactory FACTORY_2;
    public static final DefaultFactory FACTORY_3;
    public static final DefaultFactory FACTORY_4;
    public static final DefaultFactory FACTORY_5;
    public static final DefaultFactory FACTORY_6;
    public static final DefaultFactory FACTORY_7;
    public static final DefaultFactory FACTORY_8;
    public static final DefaultFactory FACTORY_9;
    public static final DefaultFactory FACTORY_10;
    public static final DefaultFactory FACTORY_11;
    public static final DefaultFactory FACTORY_12;
    public static final DefaultFactory FACTORY_13;
    public static final DefaultFactory FACTORY_14;
    public static final DefaultFactory FACTORY_15;
    public static final DefaultFactory FACTORY_16;
    public static final DefaultFactory FACTORY_17;
    public static final DefaultFactory FACTORY_18;
    public static final DefaultFactory FACTORY_19;
    public static final DefaultFactory FACTORY_20;
    public static final DefaultFactory FACTORY_21;
    public static final DefaultFactory FACTORY_22;
    public static final DefaultFactory FACTORY_23;
    public static final DefaultFactory FACTORY_24;
    public static final DefaultFactory FACTORY_25;
    public static final DefaultFactory FACTORY_26;
    public static final DefaultFactory FACTORY_27;
    public static final DefaultFactory FACTORY_28;
    public static final DefaultFactory FACTORY_29;
   
    

    public DefaultFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Boolean defaults: kind 20 gives false and every other kind gives true, including kinds with
     * no case such as 28.
     */
    public final Boolean defaultValue() {
         switch (this.kind) {
                case 18:
                    return true;
                case 6:
                    return true;
                case 20:
                    return false;
                case 26:
                    return true;
            }
        return Boolean.valueOf(true);
    }

    @Override
    public final Object invoke() {
        Object obj;
        obj=Unit.INSTANCE;
        int n= this.kind;

            switch (n) {
                default:{
                   // Kinds 18 and 29 have no case of their own and land here; since they are not
                   // 16, they get e_2(48).
                   n = n != 16 ? 48 : 0;
                    return new z2.e_2(n);}
                case 16:{
                    // Kind 16 always yields e_2(0), against 48 for the default kinds.
                    n=16!=16?48:0;
                    return new z2.e_2(n);}
                case 27:{
                    n= o1.v_2.g;
                    // Kinds 15 and 27 each return a new v_2 built from the same constant.
                    return new o1.v_2(-72057594037927936L);}
                case 15:{
                    n= o1.v_2.g;
                    return new o1.v_2(-72057594037927936L);}
                case 7:
                    return new c0_2();
                case 25: {
                     i3_2 local = r0.w_2.a;
		            // Kind 25 builds a new object from thirty-six static values, whose order must
		            // match the constructor's parameters.
		            return new r0.v_2(t0.a_2.t,t0.a_2.j, t0.a_2.u, t0.a_2.k, t0.a_2.e, t0.a_2.w, t0.a_2.l, t0.a_2.x, t0.a_2.m, t0.a_2.H, t0.a_2.p, t0.a_2.I, t0.a_2.q, t0.a_2.a, t0.a_2.g, t0.a_2.y, t0.a_2.n, t0.a_2.G, t0.a_2.o,t0.a_2.t, t0.a_2.f, t0.a_2.d, t0.a_2.b, t0.a_2.h, t0.a_2.c, t0.a_2.i, t0.a_2.r, t0.a_2.s, t0.a_2.v, t0.a_2.z, t0.a_2.F, t0.a_2.A, t0.a_2.B, t0.a_2.C,t0.a_2.D, t0.a_2.E);}
                case 12:
                    return p1_2.b;
                case 14:
                    return Float.valueOf(1.0f);
                case 1:{
                        f1.v_2 state = new f1.v_2(f0_2.h);
                       // Kind 1 fills g from the d field the constructor has just set, so this
                       // step must follow construction.
                       state.g =  d0_2.z(state.d);
                         return   state;}
                case 3:
                    return new a2_2();
                case 11:
                    // Kinds 0 and 11 return null; FACTORY_0 is the instance DefaultValues passes
                    // when building its provider.
                    return null;
                case 9:
                    // Kinds 8 and 9 return equal but separate h_2(0L) objects on each call.
                    return new z2.h_2(0L);
                case 8:
                    return new z2.h_2(0L);
                case 10:
                    return new c1_2(1L);
                
                case 13:{ i3_2 local = o0.i_2.a;
                        long color = o1.v_2.b;

                    // Kind 13 passes twelve long values, four of which are the shared color read
                    // above.
                    return new o0.h_2(-44472024118067200L, -56575701519695872L, -70972625169416192L, -71627109465849856L, color, color, -22517860697899008L, color, -72057594037927936L, -72057594037927936L, -72057594037927936L, color);}
                    
                case 28:
                // Kinds 6, 20, 26 and 28 go through defaultValue, which gives true, false, true
                // and true.
                return this.defaultValue();
                case 6:return this.defaultValue();
                case 4:
                case 5:
                // Kinds 4 and 5 return Unit.
                return obj;
                
                case 24:
                    return  q0.e_2.a;
                case 0:
                    return null;
                case 26:
                    return this.defaultValue();
                case 21:
                    return new o1_2();
                 case 19:
                    return  new j1_2();
               
                case 23:
                    return new o0.i3_2();
                case 20:
                    return this.defaultValue();
                case 22:
                    return j3_2.a;
                case 17:
                     return r_2.a;
                case 2:
                      return n0_2.a;            }

    }

    static {
        // The order of these lines does not matter, since the constructor only stores kind.
        FACTORY_10 = new DefaultFactory(10);
        FACTORY_11 = new DefaultFactory(11);
        FACTORY_12 = new DefaultFactory(12);
        FACTORY_13 = new DefaultFactory(13);
        FACTORY_14 = new DefaultFactory(14);
        FACTORY_15 = new DefaultFactory(15);
        FACTORY_16 = new DefaultFactory(16);
        FACTORY_17 = new DefaultFactory(17);
        FACTORY_18 = new DefaultFactory(18);
        FACTORY_19 = new DefaultFactory(19);
        FACTORY_20 = new DefaultFactory(20);
        FACTORY_21 = new DefaultFactory(21);
        FACTORY_22 = new DefaultFactory(22);
        FACTORY_23 = new DefaultFactory(23);
        FACTORY_24 = new DefaultFactory(24);
        FACTORY_25 = new DefaultFactory(25);
        FACTORY_26 = new DefaultFactory(26);
        FACTORY_27 = new DefaultFactory(27);
        FACTORY_28 = new DefaultFactory(28);
        FACTORY_29 = new DefaultFactory(29);
        FACTORY_9 = new DefaultFactory(9);
        FACTORY_8 = new DefaultFactory(8);
        FACTORY_7 = new DefaultFactory(7);
        FACTORY_6 = new DefaultFactory(6);
        FACTORY_5 = new DefaultFactory(5);
        FACTORY_4 = new DefaultFactory(4);
        FACTORY_3 = new DefaultFactory(3);
        FACTORY_2 = new DefaultFactory(2);
        FACTORY_1 = new DefaultFactory(1);
    }

}
