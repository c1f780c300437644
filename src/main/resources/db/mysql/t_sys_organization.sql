CREATE TABLE IF NOT EXISTS t_sys_organization (id bigint NOT NULL AUTO_INCREMENT,
name varchar(128) NOT NULL,
parent_id bigint,
area_id bigint,
PRIMARY KEY (id)) COMMENT='organization';
