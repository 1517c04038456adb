/*
 * Holds a name and an opcode and serves two roles. As a Gson ObjectConstructor, construct passes
 * the name to one of six ConstructorConstructor factories chosen by the opcode. As a Supplier2,
 * get ignores the opcode and builds a success command from the name.
 */
package com.assaabloy.seos.ake;

import com.assaabloy.seos.codec.Supplier2;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

public final class ConstructorSupplier implements Supplier2, ObjectConstructor {

    public final String name;
    public final int opcode;

    public ConstructorSupplier(String name, int opcode) {
        this.opcode = opcode;
        this.name = name;
    }

    @Override
    public Object construct() {
        switch (opcode) {
            case 1:
                return ConstructorConstructor.o(name);
            case 2:
                return ConstructorConstructor.n(name);
            case 3:
                return ConstructorConstructor.k(name);
            case 4:
                return ConstructorConstructor.q(name);
            case 5:
                return ConstructorConstructor.d(name);
            // Any opcode outside 1 to 5, including 0 and negative values, lands here.
            default:
                return ConstructorConstructor.u(name);
        }
    }

    @Override
    public Object get() {
        return Commands.SuccessCommandFactory.create(name);
    }
}
