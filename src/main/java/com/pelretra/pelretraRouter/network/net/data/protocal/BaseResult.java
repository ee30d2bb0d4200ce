/*
 * Base for result types whose toString lists the runtime class's own declared fields as
 * name=[value].
 */
package com.pelretra.pelretraRouter.network.net.data.protocal;

import java.lang.reflect.Field;

public abstract class BaseResult {

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        // Inherited fields are not listed; on any exception the output stops at that field but
        // still gets its closing bracket.
        try {
            Field[] fields = this.getClass().getDeclaredFields();
            for (Field field : fields) {
                String value = String.valueOf(field.get(this));
                sb.append(field.getName() + "=[" + value + "] ");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        sb.append("]");
        return sb.toString();
    }
}
