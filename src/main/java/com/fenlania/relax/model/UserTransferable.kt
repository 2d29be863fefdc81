/*
 * Lets a repository check for and move one user's data to another.
 */
package com.fenlania.relax.model

interface UserTransferable {
    suspend fun transferToUser(fromUserId: String, targetUserId: String)

    suspend fun needTransfer(fromUserId: String): Boolean
}
