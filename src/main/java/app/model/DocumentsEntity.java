/*
 * Immutable value holder for three nullable texts: publication rules, licensing policy and
 * external libraries. Equality, hashing and printing each use all three fields, in that order.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import app.common.Checker;


public final class DocumentsEntity {
    public final String externalLibraries;
    public final String licensingPolicy;
    public final String publicationRules;

    public DocumentsEntity(String publicationRules, String licensingPolicy, String externalLibraries) {
        this.publicationRules = publicationRules;
        this.licensingPolicy = licensingPolicy;
        this.externalLibraries = externalLibraries;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentsEntity)) {
            return false;
        }
        DocumentsEntity documentsEntity = (DocumentsEntity) obj;
        // Each field is compared null-safely, so two nulls count as equal.
        if (!Intrinsics.areEqual(this.publicationRules, documentsEntity.publicationRules) || !Intrinsics.areEqual(this.licensingPolicy, documentsEntity.licensingPolicy) || !Intrinsics.areEqual(this.externalLibraries, documentsEntity.externalLibraries)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.publicationRules;
        // A null field adds 0; the fields combine as ((h1 * 31) + h2) * 31 + h3, in the same order
        // as equals.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.licensingPolicy;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.externalLibraries;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DocumentsEntity(publicationRules=");
        sb.append(this.publicationRules);
        sb.append(", licensingPolicy=");
        sb.append(this.licensingPolicy);
        sb.append(", externalLibraries=");
        return Checker.buildString(sb, this.externalLibraries, ")");
    }
}
