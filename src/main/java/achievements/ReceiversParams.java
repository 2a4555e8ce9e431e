/*
 * Carries the one achievement id the receivers lookup needs, fixed at construction.
 */
package achievements;

/**
 * Parameters of ReceiversUseCase: the achievement whose receivers are asked for.
 */
public final class ReceiversParams {
    public final long id;

    public ReceiversParams(long id) {
        this.id = id;
    }
}
