/*
 * Supplies supertypes for a function class descriptor. FUNCTION and SUSPEND kinds each get one
 * type from Jvm.createFunctionClassDescriptor, with the suspend flag true only for SUSPEND, and
 * every other kind gets an empty list.
 */
package app.kotlin.functions

import app.scope.AbstractClassSupertypes
import descriptors.Jvm
import storage.StorageManager

internal class FunctionClassSupertypes(
    storageManager: StorageManager,
    containingClass: FunctionClassDescriptor
) : AbstractClassSupertypes(storageManager, containingClass) {
    override fun getSupertypes(): List<KotlinType> {
        val functionClass = containingClass as FunctionClassDescriptor
        val isSuspend = when (functionClass.kind) {
            FunctionKinds.FUNCTION -> false
            FunctionKinds.SUSPEND -> true
            else -> return emptyList()
        }
        return listOf(Jvm.createFunctionClassDescriptor(functionClass, isSuspend))
    }
}
