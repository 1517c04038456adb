package io.smooch.core;

import io.smooch.core.model.ParticipantDto;
import io.smooch.core.utils.DateUtils;

import java.util.Date;

/**
 * Read-only view over a ParticipantDto; the dto must be non-null, as equals and hashCode
 * dereference it.
 */
public final class Participant {

    private final ParticipantDto dto;

    public Participant(ParticipantDto dto) {
        this.dto = dto;
    }

    /**
     * Two participants are equal when their dtos are equal, matching hashCode, so wrappers of
     * equal dtos collapse in sets and map keys.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Participant that = (Participant) o;

        return dto.equals(that.dto);
    }

    /**
     * Gets the ID of the participant.
     *
     * @return The ID of the participant.
     */
    public String getId() {
        return dto.getId();
    }

    /**
     * Gets the date when the participant last read this conversation.
     *
     * @return The date when the participant last read this conversation.
     */
    public Date getLastRead() {
        // Converted from the dto's stored value on each call.
        return DateUtils.toDate(dto.getLastRead());
    }

    /**
     * Gets the participant's unread message count.
     *
     * @return The participant's unread message count.
     */
    public int getUnreadCount() {
        return dto.getUnreadCount();
    }

    /**
     * Gets the external ID of the participant's user.
     *
     * @return The external ID of the participant's user.
     */
    public String getUserExternalId() {
        return dto.getUserExternalId();
    }

    /**
     * Gets the ID of the participant's user.
     *
     * @return The ID of the participant's user.
     */
    public String getUserId() {
        return dto.getUserId();
    }

    @Override
    public int hashCode() {
        return dto.hashCode();
    }
}
