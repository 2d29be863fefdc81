/*
 * Function whose kind, fixed at construction, picks one of three actions against the owning
 * CreateTaskHost: kind 0 fetches the list item at an index, kind 1 finds the position of the Task4
 * whose key equals a UUID, and any other kind shows a dialog request and returns the unit value.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;

public final class CollectionLookupFunction implements ResultMapper {
	public final int kind;
	public final CreateTaskHost owner;

	public CollectionLookupFunction(CreateTaskHost owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object invoke(Object argument) {
		int kind = this.kind;
		Object result = null;
		CreateTaskHost owner = this.owner;
		switch (kind) {
			case 0: {
				int index = (int) (Integer) argument;
				DiffListAdapter adapter = owner.listAdapter;
				// Yields null when the host has no adapter yet.
				return adapter != null ? (StatusEvent) ListUtils.getOrNull(index, adapter.currentList) : result;
			}
			case 1: {
				UUID uuid = (UUID) argument;
				uuid.getClass();
				DiffListAdapter adapter = owner.listAdapter;
				if (adapter != null) {
					List list = adapter.currentList;
					if (list != null) {
						Iterator iterator = list.iterator();
						int index = 0;
						// Linear scan; if the iterator runs out, index becomes -1, and with items
						// A, B where B matches, the loop breaks with index 1.
						while (true) {
							if (!iterator.hasNext()) {
								index = -1;
								break;
							}
							StatusEvent item = (StatusEvent) iterator.next();
							if (item instanceof Task4 && ObjectEquality.equalsNullSafe(((Task4) item).key, uuid)) {
								break;
							}
							index++;
						}

						Integer integer = index;
						// No match, no list or no adapter all leave result null rather than
						// returning -1.
						if (index != -1) {
							result = integer;
						}
					}
				}
				return result;
			}
			default: {
				DialogRequest request = (DialogRequest) argument;
				request.getClass();
				TaskAppUtils.showDialog(owner.parent.component.dialogContext(), request, owner.options.dialogTheme);

				return UnitValue.INSTANCE;
			}
		}
	}
}
