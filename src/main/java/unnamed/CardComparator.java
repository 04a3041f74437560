package unnamed;

import com.example.search.CardManager;

import java.util.Comparator;

/**
 * A comparator for several lists; kind picks the rule and fixes the type target must have. Kind 1:
 * the card manager's cards in the search screen's order (the list it was given), the hidden ones
 * after them.
 */
public final class CardComparator implements Comparator<Object> {
    public final int kind;
    public final Object target;

    public CardComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (this.kind) {
            case 1:
            default:
                CardManager manager = (CardManager) this.target;
                return Integer.compare(position(manager, (CardItem) first), position(manager, (CardItem) second));
        }
    }

    private static int position(CardManager manager, CardItem card) {
        int index = manager.selectedCards.indexOf(card.key);
        return index < 0 ? Integer.MAX_VALUE : index;
    }
}
