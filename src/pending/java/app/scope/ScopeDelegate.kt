/*
 * A MemberScope that forwards every lookup to the scope returned by getWorkerScope, which
 * subclasses supply, calling it anew on each forwarded call. The classifier lookup and the three
 * name sets are final, so subclasses can override only the function, variable and descriptor
 * lookups.
 */
package app.scope

import app.lookup.LookupLocation
import app.names.KotlinName

abstract class ScopeDelegate : MemberScope {

    abstract fun getWorkerScope(): MemberScope

    override fun getContributedFunctions(name: KotlinName, location: LookupLocation) = getWorkerScope().getContributedFunctions(name, location)

    override fun getContributedVariables(name: KotlinName, location: LookupLocation) = getWorkerScope().getContributedVariables(name, location)

    override final fun getContributedClassifier(name: KotlinName, location: LookupLocation) = getWorkerScope().getContributedClassifier(name, location)

    override fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: (KotlinName) -> Boolean) = getWorkerScope().getContributedDescriptors(kindFilter, nameFilter)

    override final fun getFunctionNames() = getWorkerScope().getFunctionNames()

    override final fun getVariableNames() = getWorkerScope().getVariableNames()

    override final fun getClassifierNames() = getWorkerScope().getClassifierNames()

    /**
     * Follows a chain of delegates down to the first worker that is not a ScopeDelegate. For
     * example, A wrapping B wrapping a plain scope S returns S.
     */
    fun getWrappedScope(): MemberScope =
            if (getWorkerScope() is ScopeDelegate) {
                (getWorkerScope() as ScopeDelegate).getWrappedScope()
            } else {
                getWorkerScope()
            }

}
