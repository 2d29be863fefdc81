/*
 * Immutable value pairing a list of user ids with the current session identity, compared and
 * hashed by both parts. The list reference is stored as given.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.List;

public final class BindOwners {
   public final List userIds;
   public final SessionIdentity currentIdentity;

   public BindOwners(SessionIdentity currentIdentity, List userIds) {
	  super();
	  this.userIds = userIds;
	  this.currentIdentity = currentIdentity;
   }

   @Override
   public boolean equals(Object other) {
	  if (this == other) {
		 return true;
	  } else if (!(other instanceof BindOwners)) {
		 return false;
	  } else {
		 BindOwners owners = (BindOwners)other;
		 // The list is compared with its own equals, so it must be non-null, while the identity
		 // may be null on either side.
		 return this.userIds.equals(owners.userIds)
			   && ObjectEquality.equalsNullSafe(this.currentIdentity, owners.currentIdentity);
	  }
   }

   @Override
   public int hashCode() {
	  // Example: a list hash of 7 and a null identity give 7 * 31 + 0 = 217; equal objects always
	  // yield equal hashes because both parts feed both methods.
	  int hash = this.userIds.hashCode() * 31;
	  SessionIdentity identity = this.currentIdentity;
	  return hash + (identity == null ? 0 : identity.hashCode());
   }

   @Override
   public String toString() {
	  StringBuilder builder = (new StringBuilder("BindOwners(userIds=")).append(this.userIds).append(", currentIdentity=");
	  return StringBuilders.appendObject(builder, this.currentIdentity, ')');
   }
}
