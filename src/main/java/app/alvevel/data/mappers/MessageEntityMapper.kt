/*
 * Wraps the message text of a message data object in a new message domain entity. The value is
 * copied as is, and no other field is read.
 */
package app.alvevel.data.mappers

import app.alvevel.data.entities.MessageData
import app.alvevel.domain.common.Mapper
import app.alvevel.domain.entities.MessageEntity

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MessageEntityMapper @Inject constructor() : Mapper<MessageData, MessageEntity>() {

    override fun mapFrom(from: MessageData): MessageEntity {

        return MessageEntity(
            message = from.message
        )
    }
}
