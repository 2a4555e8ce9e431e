/*
 * Carries the page number for a news list request, together with a page size that is always 20,
 * and compares both fields by value.
 */
package app.news2;

import app.common.Checker;

public final class NewsListParams {
    public final int page;
    public final int take;

    public NewsListParams(int page) {
        this.page = page;
        this.take = 20;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsListParams)) {
            return false;
        }
        NewsListParams newsListParams = (NewsListParams) other;
        if (this.page != newsListParams.page) {
            return false;
        }
        return this.take == newsListParams.take;
    }

    @Override
    public final int hashCode() {
        // Because take is fixed, only page varies the hash; page 2 gives 2 * 31 + 20 = 82.
        return (this.page * 31) + this.take;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Params(page=");
        sb.append(this.page);
        sb.append(", take=");
        return Checker.buildString(sb, this.take, ")");
    }
}
